package app.core;

/**
 * Stand-in for a timing log's listener: told how long an event took since its start time.
 */
public interface TimingListener {
    void onTimedEvent(int event, long startTime);
}
