/*
 * Checked exception that carries a message and the throwable that caused it.
 */
package unnamed;

public class WrappedCauseException extends Exception {
  public WrappedCauseException(String message, Throwable cause) {
    super(message, cause);
  }
}
