/*
 * A plain holder: both Button references are set once by the constructor and are final, so a
 * holder never points at other buttons later.
 */
package unnamed;

/**
 * The two buttons GameInputProcessor serves: the switch that shows or hides the hacker consoles
 * (it works once every mission is done) and the back button.
 */
public class ControlButtons {
    public final Button consoleButton;
    public final Button backButton;

    public ControlButtons(Button consoleButton, Button backButton) {
        this.consoleButton = consoleButton;
        this.backButton = backButton;
    }
}
