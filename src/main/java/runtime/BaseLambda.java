package runtime;

/**
 * Base of the app's function objects; holds how many arguments the function takes.
 */
public abstract class BaseLambda {
    public final int arity;

    public BaseLambda(int arity) {
        this.arity = arity;
    }
}
