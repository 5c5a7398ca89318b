package app.core;

/** Stand-in for a listener told of a failed timed event. */
public interface ErrorTimingListener {
    void onTimedError(int eventId, String message, long startMillis);
}
