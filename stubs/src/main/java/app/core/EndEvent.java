package app.core;

/** Stand-in for the JSON event library's event: end of the stream. */
public final class EndEvent {
    public static final EndEvent INSTANCE = new EndEvent();
}
