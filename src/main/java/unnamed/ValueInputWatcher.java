/*
 * Parses typed text into a count from 1 to 9999, keeps it with its string form and writes it back
 * to Selection.defaultValue, which also seeds the starting value.
 */
package unnamed;

public class ValueInputWatcher implements com.badlogic.gdx.Input.TextInputListener {
    int value = Selection.defaultValue;
    private String valueText = "" + value;

    ValueInputWatcher() {}

    @Override
    public void input(String text) {
        int newValue = 0;

        // Digits only, capped at 9999, at least 1
        for(int i = 0;i < text.length();i++){
            char ch = text.charAt(i);
            if(ch >= '0' && ch <= '9'){
                newValue = newValue * 10 + (ch - '0');
            }
            // Non-digits are skipped, so "a7b" gives 7. Stopping once past 9999 keeps the total
            // from overflowing: "12345" stops at 12345 and is then cut to 9999.
            if(newValue > 9999)
                break;
        }

        // Empty or digitless text, or text of only zeros, leaves 0 here, which becomes 1.
        if(newValue == 0)
            newValue = 1;
        if(newValue > 9999)
            newValue = 9999;

        value = newValue;

        value = Math.max(1, newValue);
        valueText = "" + value;

        Selection.defaultValue = value;
    }

    @Override
    public void canceled() {

    }

    public String getText() {
        return valueText;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return valueText;
    }
}
