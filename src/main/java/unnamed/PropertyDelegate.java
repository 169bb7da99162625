/*
 * One static factory; each call returns a new IntDelegate that starts at initialValue.
 */
package unnamed;

/**
 * Makes the masked int delegates behind the stat and record properties.
 */
public final class PropertyDelegate {
    private PropertyDelegate() {
    }

    public static IntDelegate create(int initialValue) {
        return new IntDelegate(initialValue);
    }
}
