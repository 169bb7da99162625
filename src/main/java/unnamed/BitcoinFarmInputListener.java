/*
 * Adds no behaviour of its own; all handling comes from MainMenuInputHandler, built with the farm
 * screen.
 */
package unnamed;

/** The bitcoin farm screen's own input (the upgrade button, the ad button, the back key). */
public class BitcoinFarmInputListener extends MainMenuInputHandler {
    public BitcoinFarmInputListener(GameApp game, BitcoinFarmScreen screen) {
        super(game, screen);
    }
}
