/*
 * Shared, stateless collector whose emit returns Unit.INSTANCE at once for any value.
 */
package unnamed;

public final class NoOpSuspendFunction implements ValueCollector<Object> {
    public static final NoOpSuspendFunction instance = new NoOpSuspendFunction();

    private NoOpSuspendFunction() {
    }

    // Discards every emitted value.
    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
