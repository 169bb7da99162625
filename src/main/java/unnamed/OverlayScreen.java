/*
 * Adds only a public button field to BaseScreen2; the field is null until something assigns it.
 */
package unnamed;

/**
 * A pop-up window over the main menu with one button that closes it (the daily bonus calendar);
 * GameInputHandler presses and releases that button.
 */
public abstract class OverlayScreen extends BaseScreen2 {
    public Button button;

    protected OverlayScreen(GameApp game, int id) {
        super(game, id);
    }
}
