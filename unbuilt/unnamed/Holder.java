package unnamed;

/**
 * Class used to hold a static logger instance.
 *
 */
public final class Holder {
  private static final Logger DEFAULT = new NoOpLogger(null);
  /**
   * Volatile, so every thread sees the latest assigned logger. It starts as the no-op default.
   */
  private static volatile Logger instance = DEFAULT;

  /**
   * Returns the current logger instance.
   *
   */
  public static Logger getInstance() {
    return instance;
  }
}
