package app.core;

/** Stand-in for a wrapped source object that a platform-checks role holds. */
public interface WrappedSource {
}
