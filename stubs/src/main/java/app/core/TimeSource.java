package app.core;

/** Stand-in for the DI graph's clock type (a marker type). */
public interface TimeSource {
}
