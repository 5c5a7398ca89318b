package app.core;

/** Stand-in for the callback interface EmptyCallback implements. */
public interface CallbackHandler {
}
