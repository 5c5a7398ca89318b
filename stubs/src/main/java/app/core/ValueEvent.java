package app.core;

/** Stand-in for the JSON event library's event: a string value. */
public final class ValueEvent {
    public ValueEvent(String value) {
    }
}
