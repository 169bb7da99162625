/*
 * Records suppressed exceptions in a SuppressionCache keyed by the outer throwable, and refuses to
 * let a throwable suppress itself.
 */
package unnamed;

final class SuppressingHandler extends ThrowableSink {
    private final SuppressionCache suppressionMap;
    
    SuppressingHandler() {
        this.suppressionMap = new SuppressionCache();
    }
    
    @Override
    public final void addSuppressed(final Throwable t, final Throwable exception) {
        // This is an identity check, so an equal but distinct exception is accepted.
        if (exception == t) {
            throw new IllegalArgumentException("Self suppression is not allowed.", exception);
        }
        this.suppressionMap.getSuppressedList(t, true).add(exception);
    }
}
