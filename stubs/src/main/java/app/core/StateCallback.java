package app.core;

/** Stand-in for a library state callback that an observer forwards to. */
public interface StateCallback {
    void onStateChanged(int state);

    void onReset();
}
