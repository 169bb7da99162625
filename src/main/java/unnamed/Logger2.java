package unnamed;

/**
 * Logging contract with tagged debug, info and exception-level messages.
 */
public interface Logger2 {

    void logDebug(String tag, String text);

    void logInfo(String tag, String text);

    void logException(String tag, String text, Throwable throwable);
}
