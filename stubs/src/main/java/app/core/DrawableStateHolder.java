package app.core;

/** Stand-in for a drawable's shared state, copied when the drawable is mutated. */
public interface DrawableStateHolder {
    void mutate();
}
