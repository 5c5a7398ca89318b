package app.core;

/** Stand-in for the emoji library's metadata loader: loads emoji metadata and reports to the callback. */
public interface MetadataLoader {
    void load(LoadCallback callback);
}
