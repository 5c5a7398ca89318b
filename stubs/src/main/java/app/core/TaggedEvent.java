package app.core;

/** JSON stream event: a tag and a kind code. */
public final class TaggedEvent {
    public final String tag;
    public final int kind;

    public TaggedEvent(String tag, int kind) {
        this.tag = tag;
        this.kind = kind;
    }
}
