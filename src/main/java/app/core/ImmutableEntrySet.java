package app.core;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends ImmutableSetBase { public final transient Object[] keysAndValues; public final transient int count; public final transient ImmutableMapBase map; public ImmutableEntrySet(ImmutableMapBase immutableMap, Object[] objArr, int i) { this.map = immutableMap; this.keysAndValues = objArr; this.count = i; } @Override
    public final boolean contains(Object obj) { if (obj instanceof Map.Entry) { Map.Entry entry = (Map.Entry) obj; Object key = entry.getKey(); Object value = entry.getValue(); if (value != null && value.equals(this.map.get(key))) return true; } return false; } @Override public final int copyIntoArray(int i, Object[] objArr) { return getList().copyIntoArray(i, objArr); } @Override public final Iterator iterator() { return getList().listIterator(0); } @Override public final ReadOnlyListIterator unmodifiableListIterator() { return getList().listIterator(0); } @Override public final ImmutableListBase asList() { return new EntryList(this); } @Override public final int size() { return this.count; } protected boolean isPartialView() { throw new AbstractMethodError();
    }
}
