package app.core;

import android.util.Log;

/** Stand-in for a timed-event source: its timing log writes elapsed times to the Android log. */
public class TimedEventSource {
    public final TimingLog timingLog = new TimingLog();

    /** Logs event timings and failures. */
    public static class TimingLog {
        public void logTiming(int eventId, long elapsedMillis) {
            Log.d("Timing", "event " + eventId + " took " + elapsedMillis + " ms");
        }

        public void logError(int eventId, long elapsedMillis, Object detail, Throwable cause, String message) {
            Log.w("Timing", "event " + eventId + " failed after " + elapsedMillis + " ms: " + message, cause);
        }
    }
}
