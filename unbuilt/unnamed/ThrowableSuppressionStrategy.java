/*
 * Records each added throwable in the target's list inside a SuppressedMap. A throwable suppressed
 * into itself raises IllegalArgumentException, with that throwable as the cause.
 */
package unnamed;

final class ThrowableSuppressionStrategy extends SuppressionStrategy {
    private final SuppressedMap suppressed = new SuppressedMap();

    @Override
    public final void addSuppressed(Throwable target, Throwable addition) {
        if (addition != target) {
            this.suppressed.get(target, true).add(addition);
            return;
        }
        throw new IllegalArgumentException("Self suppression is not allowed.", addition);
    }
}
