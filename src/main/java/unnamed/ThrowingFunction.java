/*
 * Generic single-method function type mapping one input to one result.
 */
package unnamed;

public interface ThrowingFunction<TInput, TResult, TException extends Throwable> {
    TResult Apply(TInput value);
}
