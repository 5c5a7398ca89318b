/*
 * Entry-set view of an ImmutableMapBase. Membership is checked against the map, while iteration,
 * array copying and list views all go through a list of entries. size reports the count passed to
 * the constructor, not the length of the array.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

/**
 * contains accepts only a Map.Entry whose value is non-null and equals map.get(key). An entry with
 * a null value is therefore never reported as present.
 */
public final class ImmutableEntrySet extends ImmutableSetBase { public final transient Object[] keysAndValues; public final transient int count; public final transient ImmutableMapBase map; public ImmutableEntrySet(ImmutableMapBase map, Object[] keysAndValues, int count) { this.map = map; this.keysAndValues = keysAndValues; this.count = count; } @Override
    public final boolean contains(Object obj) { if (obj instanceof Map.Entry) { Map.Entry entry = (Map.Entry) obj; Object key = entry.getKey(); Object value = entry.getValue(); if (value != null && value.equals(this.map.get(key))) return true; } return false; } @Override public final int copyIntoArray(int offset, Object[] dst) { return getList().copyIntoArray(offset, dst); } @Override public final Iterator iterator() { return getList().listIterator(0); } @Override public final ReadOnlyListIterator unmodifiableListIterator() { return getList().listIterator(0); } @Override public final ImmutableListBase asList() { return new EntryList(this); } @Override public final int size() { return this.count; } protected boolean isPartialView() { throw new AbstractMethodError();
    }
}
