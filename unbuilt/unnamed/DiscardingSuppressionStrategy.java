/*
 * addSuppressed ignores both throwables, so suppressed exceptions are dropped.
 */
package unnamed;

final class DiscardingSuppressionStrategy extends SuppressionStrategy {

  @Override
  public final void addSuppressed(Throwable target, Throwable suppressed) {
  }
}
