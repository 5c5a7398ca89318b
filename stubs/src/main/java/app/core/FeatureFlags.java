package app.core;

/** Stand-in for the ads SDK's feature flags. */
public final class FeatureFlags {
    public static final FeatureFlag REFRESH_ON_EVENT = new FeatureFlag(Boolean.FALSE);
}
