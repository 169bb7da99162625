/*
 * Turns typed text into a botnet sale amount, clamped between 1 and the botnet currently held.
 */
package unnamed;

import com.badlogic.gdx.Input;

/** The botnet amount to sell on the exchange: digits only, from 1 up to the botnet held. */
public class BotnetOrders implements Input.TextInputListener {
    int value = 1;
    private String text = "1";

    @Override
    public void input(String typed) {
        long amount = 0;
        // Non-digits are skipped. The loop stops once the amount exceeds Integer.MAX_VALUE, and
        // holding it in a long keeps that final step from overflowing.
        for (int i = 0; i < typed.length() && amount <= Integer.MAX_VALUE; i++) {
            char c = typed.charAt(i);
            if (c >= '0' && c <= '9') amount = amount * 10 + (c - '0');
        }
        // With no botnet held the upper bound is still 1, so the value never drops below 1. With
        // 30 held, typing 50 gives 30, and typing "abc" gives 1.
        this.value = (int) Math.max(1, Math.min(amount, Math.max(1, Clock.getBotnet())));
        this.text = "" + this.value;
    }

    @Override
    public void canceled() {
    }

    public String getText() {
        return this.text;
    }

    public String getName() {
        return this.text;
    }

    public int getValue() {
        return this.value;
    }
}
