package runtime;

public final class ClassReferences {
    /** Returns the reference to the given class. */
    public static <T> Class<T> of(Class<T> type) {
        return type;
    }
}
