/*
 * A function of no arguments; LazyArgs calls it to get its bundle.
 */
package functions;

public interface NullaryFunction {
    Object provideArguments();
}
