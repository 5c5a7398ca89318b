package app.core;

/** JSON stream event: a null value. */
public final class NullEvent {
    public static final NullEvent INSTANCE = new NullEvent();
}
