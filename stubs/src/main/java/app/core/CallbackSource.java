package app.core;

/** Stand-in for the object a callback is created for. */
public interface CallbackSource {
}
