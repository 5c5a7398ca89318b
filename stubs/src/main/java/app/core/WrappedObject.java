package app.core;

/** Stand-in for the ads SDK's wrapped banner object. */
public class WrappedObject {
}
