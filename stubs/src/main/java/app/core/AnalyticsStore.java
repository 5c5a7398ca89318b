package app.core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the analytics SDK's stored session state. */
public class AnalyticsStore {
    public long sessionTimeoutMillis = 30 * 60 * 1000L;
    public final AtomicLong lastSessionTime = new AtomicLong();
    public final AtomicReference<Long> sessionId = new AtomicReference<>();
    public final AtomicBoolean startNewSession = new AtomicBoolean();
    public final AtomicReference<String> storedReferrer = new AtomicReference<>();

    public boolean isSessionTimedOut(long now) {
        return now - lastSessionTime.get() > sessionTimeoutMillis;
    }

    /** Clears the session id. */
    public void resetSession() {
        sessionId.set(null);
    }
}
