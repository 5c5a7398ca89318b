package app.core;

/** Stand-in for an ID3 comment frame: description and text. */
public final class CommentFrame implements MetadataEntry {
    public final String description;
    public final String text;

    public CommentFrame(String description, String text) {
        this.description = description;
        this.text = text;
    }
}
