package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the analytics SDK's runtime: its config, logger, recorder and store. */
public class AnalyticsRuntime {
    public boolean enabled = true;
    public final Config config = new Config();
    public AnalyticsLogger logger = new AnalyticsLogger();
    public EventRecorder recorder = new EventRecorder();
    public AnalyticsStore store = new AnalyticsStore();

    public boolean isEnabled() {
        return enabled;
    }

    /** The store also keeps the session state that a new session resets. */
    public AnalyticsStore sessionManager() {
        return store;
    }

    public static void requireLogger(AnalyticsLogger logger) {
        if (logger == null) throw new IllegalStateException("Component not created");
    }

    public static void requireRecorder(EventRecorder recorder) {
        if (recorder == null) throw new IllegalStateException("Component not created");
    }

    public static void requireStore(AnalyticsStore store) {
        if (store == null) throw new IllegalStateException("Component not created");
    }

    /** Feature switches by flag; an unset flag is off. */
    public static final class Config {
        public final Map<Object, Boolean> enabled = new ConcurrentHashMap<>();

        public boolean isFeatureEnabled(String appId, Object flag) {
            return Boolean.TRUE.equals(enabled.get(flag));
        }
    }
}
