package app.core;

import java.util.AbstractList;

/** Stand-in for the immutable-collection library's list base: read-only (AbstractList mutators throw). */
public abstract class ImmutableListBase extends AbstractList {
    /** Copies the elements into dst from offset on; returns the index after the last one. */
    public int copyIntoArray(int offset, Object[] dst) {
        int n = size();
        for (int i = 0; i < n; i++) dst[offset + i] = get(i);
        return offset + n;
    }

    @Override
    public ReadOnlyListIterator listIterator(int index) {
        return new ReadOnlyListIterator(this, index);
    }
}
