package app.core;

/** Stand-in for the JSON event library's event: a null value. */
public final class NullEvent {
    public static final NullEvent INSTANCE = new NullEvent();
}
