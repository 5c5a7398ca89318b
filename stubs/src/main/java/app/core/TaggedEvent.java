package app.core;

/** Stand-in for the JSON event library's event: a tag and a kind code. */
public final class TaggedEvent {
    public TaggedEvent(String tag, int kind) {
    }
}
