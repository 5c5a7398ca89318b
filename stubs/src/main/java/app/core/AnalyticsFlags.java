package app.core;

/** Stand-in for the analytics SDK's session feature flags (keys into the runtime's config). */
public final class AnalyticsFlags {
    public static final Object markBackgroundStart = "markBackgroundStart";
    public static final Object resetOnNewSession = "resetOnNewSession";
    public static final Object sessionReferrerEvent = "sessionReferrerEvent";
}
