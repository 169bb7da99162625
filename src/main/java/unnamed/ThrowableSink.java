/*
 * Abstract hook that attaches one throwable to another as suppressed. Subclasses decide how.
 */
package unnamed;

abstract class ThrowableSink {
  public abstract void addSuppressed(Throwable throwable, Throwable deadlock);
}
