package app.core;

/** Stand-in for an object factory. */
public interface ObjectFactory {
    Object create();
}
