package app.cache.option;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.Objects;

/**
 * An option identified by its key, with a default value and an updater for the cache key.
 */
public final class Option<T> {


    /** Writes the key bytes and the value of an option into a cache key digest. */
    public interface KeyUpdater<T>{
        /**
         * @param keyBytes bytes of the option key
         * @param value value of the option
         */
        void update(byte[] keyBytes, T value , MessageDigest messageDigest);
    }

    /**
     * Shared no-op updater that writes nothing, so an option using it never changes the digest.
     */
    public static final KeyUpdater<Object> EMPTY_UPDATER =  new KeyUpdater<Object>() {

        @Override
        public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {

        }


    };

    public final String key;   // key
    public final T value;  // du lieu
    public final KeyUpdater<T> updater;
    /**
     * Filled lazily by Options.update. Racing threads may each compute it, but the bytes are
     * equal, so either write is fine.
     */
    public volatile byte[] keyBytes;


    /**
     * Creates an option whose value never enters the cache key digest.
     */
    public static <T> Option<T> of(String key, T data){
        return new Option<>(key, data, Option.emptyUpdater());
    }


    // tao 1 updater trong
    @SuppressWarnings("unchecked")
    private static <T> KeyUpdater<T> emptyUpdater(){
        // This unchecked cast is harmless because the no-op updater never reads the value.
        return (KeyUpdater<T>) EMPTY_UPDATER;
    }


    public Option(String key, T data, KeyUpdater<T> updater){
        // A null or empty key is rejected, because equality and hashing rest on the key alone.
        if (TextUtils.isEmpty(key)){
            throw new IllegalArgumentException("Must not be null or empty");
        }

        this.key = key;
        this. value = data;
        this.updater = Objects.requireNonNull(updater,"Argument must not be null");
    }


    @Override
    public boolean equals(Object o) {
        // Options with the same key are equal, whatever their default value or updater.
        if (o instanceof Option<?>) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }
}
