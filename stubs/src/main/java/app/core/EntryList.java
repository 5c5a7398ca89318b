package app.core;

import java.util.AbstractMap;

/** Stand-in for the entry set's list view: entry i is (keysAndValues[2i], keysAndValues[2i+1]). */
public final class EntryList extends ImmutableListBase {
    public final ImmutableEntrySet entrySet;

    public EntryList(ImmutableEntrySet entrySet) {
        this.entrySet = entrySet;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= entrySet.count) throw new IndexOutOfBoundsException("index " + index);
        Object[] kv = entrySet.keysAndValues;
        return new AbstractMap.SimpleImmutableEntry(kv[2 * index], kv[2 * index + 1]);
    }

    @Override
    public int size() {
        return entrySet.count;
    }
}
