/*
 * Adds nothing to GameInputHandler3; the game and screen go straight to its constructor.
 */
package unnamed;

/** The startup screen's own input (its four offer rows, the ad button, the back key). */
public class ScreenTable extends GameInputHandler3 {
    public ScreenTable(GameApp game, StartupScreen screen) {
        super(game, screen);
    }
}
