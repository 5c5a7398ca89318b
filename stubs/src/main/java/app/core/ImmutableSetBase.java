package app.core;

import java.util.AbstractSet;

/** Stand-in for the immutable-collection library's set base: read-only, with a cached list view. */
public abstract class ImmutableSetBase extends AbstractSet {
    private transient ImmutableListBase list;

    /** Copies the elements into dst from offset on; returns the index after the last one. */
    public abstract int copyIntoArray(int offset, Object[] dst);

    public abstract ReadOnlyListIterator unmodifiableListIterator();

    public abstract ImmutableListBase asList();

    public ImmutableListBase getList() {
        if (list == null) list = asList();
        return list;
    }
}
