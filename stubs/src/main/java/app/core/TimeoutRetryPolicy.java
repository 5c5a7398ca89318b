package app.core;

/** Stand-in for the request library's retry policy: a timeout per attempt and how often to retry. */
public class TimeoutRetryPolicy {
    /** Connect and read timeout of one attempt, in ms. */
    public final int timeoutMs;
    /** Attempts after the first one when the network fails or times out. */
    public final int maxRetries;

    public TimeoutRetryPolicy(int timeoutMs, int maxRetries) {
        this.timeoutMs = timeoutMs;
        this.maxRetries = maxRetries;
    }
}
