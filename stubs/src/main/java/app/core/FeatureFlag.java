package app.core;

/** Stand-in for an ads SDK feature flag: a key and its default value. */
public class FeatureFlag {
    public final String key;
    public final Object defaultValue;

    public FeatureFlag(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
