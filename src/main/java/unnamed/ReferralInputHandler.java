/*
 * Passes the game and the referral panel to TouchInputListener and adds no handling of its own.
 */
package unnamed;

/** The hacker-group screen's own input (copy, refresh, claim, code entry, the back key). */
public class ReferralInputHandler extends TouchInputListener {
    public ReferralInputHandler(GameApp game, ReferralPanel screen) {
        super(game, screen);
    }
}
