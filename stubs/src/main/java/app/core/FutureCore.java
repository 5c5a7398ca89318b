package app.core;

/** Stand-in for the futures library's settings: whether cancellation records a cause (system property). */
public final class FutureCore {
    public static final boolean GENERATE_CANCELLATION_CAUSES = Boolean.getBoolean("app.core.generate_cancellation_cause");
}
