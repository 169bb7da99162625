/*
 * A subclass with no members; its constructor only passes the game on to CreditsScreen.
 */
package unnamed;

/** The company, version and authors footer of the thanks screen (CreditsScreen). */
public class CreditsPanel extends CreditsScreen {
    public CreditsPanel(GameApp game) {
        super(game);
    }
}
