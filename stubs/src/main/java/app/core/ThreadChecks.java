package app.core;

import android.os.Looper;

/** Stand-in for the ads SDK's thread checks. */
public final class ThreadChecks {
    /** Throws IllegalStateException(message) off the main looper. */
    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
