package app.core;

/** Stand-in for the coroutine library's child handle: the parent's side of a parent-child link. */
public interface ChildLink {
    /** A child failed with cause; returns true if the parent takes care of it. */
    boolean shouldHandleCancellation(Throwable cause);
}
