/*
 * Cursor sits between elements: next reads at position then advances, previous steps back then
 * reads; every mutator throws.
 */
package app.core;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/** Stand-in for the immutable-collection library's list iterator: walks a list; mutators throw. */
public final class ReadOnlyListIterator implements ListIterator {
    public final List list;
    public int position;

    public ReadOnlyListIterator(List list, int position) {
        this.list = list;
        this.position = position;
    }

    @Override public boolean hasNext() { return position < list.size(); }
    @Override public boolean hasPrevious() { return position > 0; }
    @Override public int nextIndex() { return position; }
    @Override public int previousIndex() { return position - 1; }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        return list.get(position++);
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) throw new NoSuchElementException();
        return list.get(--position);
    }

    @Override public void remove() { throw new UnsupportedOperationException(); }
    @Override public void set(Object o) { throw new UnsupportedOperationException(); }
    @Override public void add(Object o) { throw new UnsupportedOperationException(); }
}
