package app.core;

/** Stand-in for a library signal/status listener. */
public interface SignalListener {
    void onSignal(int value);

    void onStatus(int value);
}
