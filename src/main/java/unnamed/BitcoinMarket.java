/*
 * Parses the typed text into hundredths of bitcoin by hand, clamps the result, and keeps both the
 * number and its formatted text for the exchange screen.
 */
package unnamed;

import com.badlogic.gdx.Input;

/**
 * The bitcoin amount to buy on the exchange, typed as a decimal (hundredths, from 0.01 to
 * 19.99); the text shows it formatted.
 */
public class BitcoinMarket implements Input.TextInputListener {
    int value = 100;
    private String text = Threads.format(value);

    @Override
    public void input(String typed) {
        int whole = 0;
        int fraction = 0;
        // -1 means no separator has been seen yet. After the first '.' or ',' it counts fraction
        // digits, and any later separators are ignored.
        int fractionDigits = -1;
        // Stops after two fraction digits or once the whole part passes 19. Any other character is
        // skipped, so "1a2.5" reads as whole 12 and fraction 5.
        for (int i = 0; i < typed.length() && fractionDigits < 2 && whole <= 19; i++) {
            char c = typed.charAt(i);
            if (c == '.' || c == ',') {
                if (fractionDigits == -1) fractionDigits = 0;
            } else if (c >= '0' && c <= '9') {
                if (fractionDigits == -1) {
                    whole = whole * 10 + (c - '0');
                } else {
                    fraction = fraction * 10 + (c - '0');
                    fractionDigits++;
                }
            }
        }
        // A single fraction digit means tenths, so "0.5" becomes 50, not 5.
        if (fractionDigits == 1) fraction *= 10;
        // Empty input gives 0, which is raised to 1 (0.01). "25" gives 2500, which is lowered to
        // 1999.
        this.value = Math.max(1, Math.min(whole * 100 + fraction, 1999));
        this.text = Threads.format(this.value);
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
