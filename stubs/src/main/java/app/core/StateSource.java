package app.core;

/** Stand-in for a library object whose state an observer follows (a marker type). */
public interface StateSource {
}
