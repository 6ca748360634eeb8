package collection;

import androidx.collection.SimpleArrayMap;

/**
 * An array map that keeps its entry count in the public size field.
 */
public class ArrayMap<K, V> extends SimpleArrayMap<K, V> {
    public int size;

    @Override
    public V put(K key, V value) {
        V previous = super.put(key, value);
        size = size();
        return previous;
    }

    @Override
    public void putAll(SimpleArrayMap<? extends K, ? extends V> map) {
        super.putAll(map);
        size = size();
    }
}
