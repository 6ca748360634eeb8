/*
 * Holds option-to-value pairs in an array map and turns them into cache-key input. update walks
 * every entry in map order and passes each option's key bytes and value through that option's own
 * updater into the digest. get falls back to the option's default when the option has no entry.
 * Equality and hash come from the map alone.
 */
package app.cache.option;

import java.security.MessageDigest;

import collection.ArrayMap;
import util.HashCachingArrayMap;

public final class Options  implements CacheKey{

    public final ArrayMap<Option<?>, Object> values = new HashCachingArrayMap<>();

    /**
     * Feeds every option together with its value into the digest.
     * @param messageDigest digest of the cache key
     */
    @SuppressWarnings("unchecked")
    @Override
    public void update(MessageDigest messageDigest) {
        for (int i = 0; i < values.size(); i++) {
            Option<Object> key = (Option<Object>) values.keyAt(i);

            Object value = values.valueAt(i);
            // key bytes are computed once and cached on the option
            if (key.keyBytes == null) {
                key.keyBytes = key.key.getBytes(CacheKey.CHARSET);
            }
            key.updater.update(key.keyBytes, value, messageDigest);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Option<T> option){
        // indexOfKey is checked first so that an entry stored with a null value returns null
        // rather than the default. An absent option returns option.value. Lookup matches by key
        // string, since Option equality uses only the key.
        return values.indexOfKey(option) >= 0 ? (T) values.getOrDefault(option, null): option.value;
    }

    public void putAll(Options  other){
        values.putAll(other.values);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }


    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }
}
