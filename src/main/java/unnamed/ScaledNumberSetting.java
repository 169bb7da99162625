/*
 * Text-input listener for a setting kept in hundredths. input parses the typed text, clamps it to
 * 1 through Threads.getMaxValue(), refreshes the display text with Threads.formatValue and writes
 * the value to StoredSettings.scaledValue.
 */
package unnamed;

public class ScaledNumberSetting
implements com.badlogic.gdx.Input.TextInputListener {
    /**
     * Starts from StoredSettings.scaledValue with the same clamp, assigning value inside this
     * initializer before formatting it.
     */
    private String text = Threads.formatValue(this.value = (int)Math.max(1L, Math.min(StoredSettings.scaledValue, Threads.getMaxValue())));
    int value;

    ScaledNumberSetting() {
    }

    // Parses a decimal number into hundredths (two fraction digits), capped at 19.99.
    @Override
    public void input(String text) {
        int fractionDigitsEntered;
        int scaled;
        int fraction;
        boolean integer = true;
        // All three counters start at zero.
        fraction = fractionDigitsEntered = (scaled = (fractionDigitsEntered = 0) == 0 ? 0 : 1);
        // Characters other than digits, '.' and ',' are skipped.
        for (int i = 0; i < text.length(); ++i) {
            char character = text.charAt(i);
            if (character >= '0' && character <= '9') {
                if (integer) {
                    scaled = scaled * 10 + (character - 48);
                } else {
                    fraction = fraction * 10 + (character - 48);
                    ++fractionDigitsEntered;
                }
            }
            // Stops after two fraction digits, so "2.345" gives 234.
            if (fractionDigitsEntered == 2) break;
            if (character == '.' || character == ',') {
                integer = false;
            }
            // Stops once the integer part passes 19; for example, "25" stops at 25 and becomes
            // 19.99 (1999).
            if (scaled > 19) break;
        }
        // A single fraction digit means tenths: "3.5" gives 5, then 50, so value is 350.
        if (fractionDigitsEntered == 1) {
            fraction *= 10;
        }
        // Empty or all-zero input becomes 1 (0.01) rather than 0.
        if (scaled + fraction == 0) {
            fraction = 1;
        }
        if (scaled > 19) {
            scaled = 19;
            fraction = 99;
        }
        this.value = scaled * 100 + fraction;
        this.text = Threads.formatValue(this.value = (int)Math.max(1L, Math.min(this.value, Threads.getMaxValue())));
        StoredSettings.scaledValue = this.value;
    }

    @Override
    public void canceled() {
    }

    public String getText() {
        return this.text;
    }

    public int getValue() {
        return this.value;
    }

    public String getName() {
        return this.text;
    }
}
