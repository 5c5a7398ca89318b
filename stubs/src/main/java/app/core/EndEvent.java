package app.core;

/** JSON stream event: end of the stream. */
public final class EndEvent {
    public static final EndEvent INSTANCE = new EndEvent();
}
