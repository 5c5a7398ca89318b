package app.core;

/** Stand-in for an MP4 internal ("----") frame: domain, description and text. */
public final class InternalFrame implements MetadataEntry {
    public final String domain;
    public final String description;
    public final String text;

    public InternalFrame(String domain, String description, String text) {
        this.domain = domain;
        this.description = description;
        this.text = text;
    }
}
