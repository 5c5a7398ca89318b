package app.core;

import android.util.Log;

/** Stand-in for the analytics SDK's logger: writes to the Android log. */
public class AnalyticsLogger {
    public final Channel debug = new Channel();

    /** One log level. */
    public static final class Channel {
        public void log(String message) {
            Log.d("Analytics", message);
        }

        public void logValue(String message, long value) {
            Log.d("Analytics", message + ": " + value);
        }
    }
}
