package app.core;

/** Stand-in for the DI library's provider: supplies a value on each call. */
public interface ValueProvider {
    Object get();
}
