package app.core;

/** Stand-in for the media library's load event details. */
public class LoadInfo {
}
