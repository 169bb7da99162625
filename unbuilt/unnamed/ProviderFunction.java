/*
 * Adapts a TaskHandler to TaskFunction by passing each task to handle and returning its result.
 */
package unnamed;

final class ProviderFunction implements TaskFunction {
    private final TaskHandler delegate;

    private ProviderFunction(final TaskHandler delegate) {
        this.delegate = delegate;
    }

    public static TaskFunction create(final TaskHandler taskHandler) {
        return new ProviderFunction(taskHandler);
    }

    @Override
    public Object apply(final Task2 task) {
        return this.delegate.handle(task);
    }
}
