/*
 * A single shared ExceptionListener that hands every exception it receives to
 * ErrorLogger.logError.
 */
package unnamed;

final class ErrorReporter implements ExceptionListener {

  private static final ErrorReporter INSTANCE = new ErrorReporter();

  public static ExceptionListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onException(Exception e) {
    ErrorLogger.logError(e);
  }

  private ErrorReporter() {
  }
}
