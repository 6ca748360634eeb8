package nav;

import android.os.Bundle;

import functions.NullaryFunction;

/**
 * Builds the navigation arguments class from the provided bundle through its static fromBundle,
 * on first use, and keeps the result.
 */
public final class LazyArgs<T> {
    public final Class<T> argsClass;
    public final NullaryFunction argumentProducer;
    public T cached;

    public LazyArgs(Class<T> argsClass, NullaryFunction argumentProducer) {
        this.argsClass = argsClass;
        this.argumentProducer = argumentProducer;
    }

    public T getValue() {
        if (cached == null) {
            Bundle bundle = (Bundle) argumentProducer.provideArguments();
            try {
                cached = argsClass.cast(argsClass.getMethod("fromBundle", Bundle.class).invoke(null, bundle));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return cached;
    }
}
