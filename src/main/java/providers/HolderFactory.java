/*
 * A shared factory instance whose createDefault returns a fresh RandomStorage holder on each call.
 */
package providers;

import app.holder.RandomStorage;
import app.holder.ValueHolder;

public final class HolderFactory {
    public static final HolderFactory INSTANCE = new HolderFactory();

    public ValueHolder createDefault() {
        return new RandomStorage();
    }
}
