package app.core;

/** Stand-in for the media library's description of the loaded data. */
public class LoadData {
}
