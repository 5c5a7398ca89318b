package app.core;

/** Stand-in for the media library's track format; bit 1 of selectionFlags marks the default track. */
public final class TrackFormat {
    public final int selectionFlags;

    public TrackFormat(int selectionFlags) {
        this.selectionFlags = selectionFlags;
    }
}
