package app.core;

import android.os.Looper;

/** Stand-in for the analytics SDK's session tracker: checks where and when it is called. */
public class SessionTracker {
    public final AnalyticsRuntime runtime;
    public boolean initialized;

    public SessionTracker(AnalyticsRuntime runtime) {
        this.runtime = runtime;
    }

    public void checkOnWorkerThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
