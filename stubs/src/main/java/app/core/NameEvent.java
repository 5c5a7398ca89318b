package app.core;

/** Stand-in for the JSON event library's event: a member name. */
public final class NameEvent {
    /**
     * The name is dropped.
     */
    public NameEvent(String name) {
    }
}
