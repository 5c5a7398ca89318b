package app.core;

/** Stand-in for the DI library's context provider: supplies the Context. */
public interface ContextProvider {
    Object get();
}
