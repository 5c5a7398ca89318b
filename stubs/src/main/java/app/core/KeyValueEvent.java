package app.core;

/** Stand-in for the JSON event library's event: a key, a kind code and a value. */
public final class KeyValueEvent {
    /**
     * Stores none of its arguments, unlike the library's event.
     */
    public KeyValueEvent(String key, int kind, String value) {
    }
}
