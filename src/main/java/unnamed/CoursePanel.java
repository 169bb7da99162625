/*
 * Adds nothing of its own: constructing it just builds a MarketScreen for the given game.
 */
package unnamed;

/** The course tab (tab 5): the next course and the bitcoin and botnet exchange; see MarketScreen. */
public class CoursePanel extends MarketScreen {
    public CoursePanel(GameApp game) {
        super(game);
    }
}
