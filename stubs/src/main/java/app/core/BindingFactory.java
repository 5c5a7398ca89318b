package app.core;

/** Stand-in for the DI library's factory: builds a new instance on each call. */
public interface BindingFactory {
    Object createInstance();
}
