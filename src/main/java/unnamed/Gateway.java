/*
 * Every method returns void, so the game only reports through this channel and never gets an
 * answer back. Which event each call stands for is set by its callers and the comments on the
 * methods, not by the method names.
 */
package unnamed;

/**
 * The launcher's report channel for what the game tells the platform beside its analytics events.
 */
public interface Gateway {
    void sendStatus(int statusCode);

    /**
     * A message to keep in the log, e.g. why a save failed.
     */
    void sendCommand(String command);

    /**
     * The rate-the-game dialog was answered: true rate now, false not now.
     */
    void setEncrypted(boolean encrypted);

    void setTimeout(int timeoutMillis);

    /**
     * The leaderboard was opened.
     */
    void reconnect();

    /**
     * The achievements were opened.
     */
    void disconnect();

    /**
     * Sign-in to the games service was started.
     */
    void sync();
}
