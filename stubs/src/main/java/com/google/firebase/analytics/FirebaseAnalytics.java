package com.google.firebase.analytics;

import android.content.Context;

import app.core.AnalyticsClient;

/** Stand-in for Firebase Analytics: one instance per process; its client records logged events. */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    public final AnalyticsClient client = new AnalyticsClient();

    /**
     * The context is ignored, unlike Firebase's getInstance.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
