/*
 * Adapts a MessageLogger to MessageSink: each log call passes the message unchanged to the
 * delegate's onMessage.
 */
package unnamed;

final class LogCallback
implements MessageSink {
    private final MessageLogger delegate;

    private LogCallback(MessageLogger delegate) {
        this.delegate = delegate;
    }

    public static MessageSink create(MessageLogger delegate) {
        return new LogCallback(delegate);
    }

    @Override
    public void log(String message) {
        this.delegate.onMessage(message);
    }
}
