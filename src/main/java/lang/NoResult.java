package lang;

/** The value a function returns when it has nothing to return. */
public final class NoResult {
    public static final NoResult INSTANCE = new NoResult();

    private NoResult() {
    }
}
