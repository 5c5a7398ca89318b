package app.core;

/** Stand-in for the media library's metadata entry (one tag or frame). */
public interface MetadataEntry {
}
