package app.core;

import android.app.Activity;

/** Stand-in for the ads SDK's init task: runs the initializer (mode tells which executor queued it). */
public class InitRunnable implements Runnable {
    public final AdsInitializer initializer;
    public final Activity activity;

    public InitRunnable(AdsInitializer initializer, Activity activity, int mode) {
        this.initializer = initializer;
        this.activity = activity;
    }

    @Override
    public void run() {
        initializer.initialize(activity);
    }
}
