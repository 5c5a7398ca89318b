package app.core;

/** Stand-in for a receiver that is handed a captured value. */
public interface ValueReceiver {
    void setValue(CapturedValue value);
}
