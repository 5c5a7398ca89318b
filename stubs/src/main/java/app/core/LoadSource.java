package app.core;

/** Stand-in for the image loader's "loaded from" marker: where a bitmap came from. */
public enum LoadSource {
    MEMORY, DISK, NETWORK
}
