package app.core;

/** Stand-in for the emoji library's metadata load callback: told when loading fails. */
public interface LoadCallback {
    void onFailed(Throwable error);
}
