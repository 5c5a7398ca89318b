package app.core;

/** Stand-in for the ads SDK's client configuration: no remote config, so each flag reads its default. */
public class AdClientConfig {
    public static final AdClientConfig INSTANCE = new AdClientConfig();

    public final FlagStore flagStore = new FlagStore();

    /** Gives feature-flag values. */
    public static class FlagStore {
        public Object getValue(FeatureFlag flag) {
            return flag.defaultValue;
        }
    }
}
