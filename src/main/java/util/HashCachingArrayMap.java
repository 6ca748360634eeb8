package util;

import androidx.collection.SimpleArrayMap;

import collection.ArrayMap;

/**
 * An ArrayMap that computes its hash code once and keeps it until the map changes.
 */
public final class HashCachingArrayMap<K, V> extends ArrayMap<K, V> {
    public int hashCode;

    @Override
    public V put(K key, V value) {
        hashCode = 0;
        return super.put(key, value);
    }

    @Override
    public void putAll(SimpleArrayMap<? extends K, ? extends V> map) {
        hashCode = 0;
        super.putAll(map);
    }

    @Override
    public int hashCode() {
        if (hashCode == 0) {
            hashCode = super.hashCode();
        }
        return hashCode;
    }
}
