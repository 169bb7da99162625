package unnamed;

/**
 * What the game asks of the device outside libGDX; calls come from the render thread.
 */
public interface PlatformFunctions {
    /**
     * Shows the player a short message.
     */
    void showMessage(String message);

    /**
     * Shows the player a short message about something that went wrong.
     */
    void showError(String message);

    /**
     * A virus-mode game was won.
     */
    void onWin();

    /**
     * Every device of a virus-mode world got infected.
     */
    void onAllDevicesInfected();
}
