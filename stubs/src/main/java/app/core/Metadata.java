package app.core;

/** Stand-in for the media library's metadata: a list of entries. */
public final class Metadata {
    public final MetadataEntry[] entries;

    public Metadata(MetadataEntry... entries) {
        this.entries = entries;
    }
}
