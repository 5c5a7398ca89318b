package app.core;

/**
 * Stand-in for the activity library's result, handed to result callbacks.
 */
public final class ResultValue {
}
