package app.core;

/** Stand-in for the analytics SDK's feature-flag loader. */
public final class AnalyticsFeatures {
    /** Nothing to fetch: the flags are the ones set on the runtime's config. */
    public static void load() {
    }
}
