package app.core;

/** Stand-in for a value captured by a ValueReceiver. */
public class CapturedValue {
}
