/*
 * Starts empty and keeps only the latest text entered.
 */
package unnamed;

import com.badlogic.gdx.Input;

/**
 * The friend's referral code typed in the hacker-group screen: the text dialog writes it here,
 * and the screen shows and sends what it holds. Cancelling the dialog keeps the old text.
 */
public class UpdateCounter implements Input.TextInputListener {
    private String text = "";

    @Override
    public void input(String text) {
        // Leading and trailing whitespace is removed, so "  AB12 " is stored as "AB12".
        this.text = text.trim();
    }

    @Override
    public void canceled() {
    }

    public String getText() {
        return this.text;
    }
}
