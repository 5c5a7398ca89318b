package app.core;

/** Stand-in for a library state observer: told of state changes and resets. */
public interface StateObserver {
    void onStateChanged(int state);

    void onReset();
}
