/*
 * Holds one marker object per channel outcome. Each field is created once at class load, so
 * callers can compare a returned result against these fields by identity.
 */
package unnamed;

public final class ChannelResults {
    public static final Object ENQUEUE_FAILED = new Token("ENQUEUE_FAILED");
    public static final Object OFFER_FAILED = new Token("OFFER_FAILED");
    public static final Object OFFER_SUCCESS = new Token("OFFER_SUCCESS");
    public static final Object ON_CLOSE_HANDLER_INVOKED = new Token("ON_CLOSE_HANDLER_INVOKED");
    public static final Object POLL_FAILED = new Token("POLL_FAILED");
}
