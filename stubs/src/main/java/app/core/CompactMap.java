package app.core;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Stand-in for a compact map for small key/value sets: an insertion-ordered map sized up front. */
public class CompactMap<K, V> extends AbstractMap<K, V> {
    private final Map<K, V> map;

    public CompactMap(int capacity) {
        map = new LinkedHashMap<K, V>(capacity);
    }

    @Override
    public V put(K key, V value) {
        return map.put(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return map.entrySet();
    }
}
