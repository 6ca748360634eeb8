package collection;

import androidx.collection.SimpleArrayMap;

/** The array map that the cache options keep their values in. */
public class ArrayMap<K, V> extends SimpleArrayMap<K, V> {
}
