package app.core;

/** Stand-in for an ads SDK feature flag: its default value. */
public class FeatureFlag {
    public final Object defaultValue;

    public FeatureFlag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
