/*
 * A SuppressionStrategy whose addSuppressed leaves the primary throwable unchanged.
 */
package unnamed;

final class SuppressedExceptionHandler extends SuppressionStrategy {
    @Override
    public final void addSuppressed(Throwable throwable, Throwable suppressed) {
        // Suppressed exceptions are dropped.
    }
}
