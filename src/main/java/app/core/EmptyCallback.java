/*
 * CallbackHandler with an empty body whose constructor discards the CallbackSource it is given.
 */
package app.core;

public final class EmptyCallback implements CallbackHandler { public EmptyCallback(CallbackSource source) { }
}
