/*
 * A private constructor leaves INSTANCE as the only object, and value() always returns
 * -Float.MAX_VALUE, the lowest finite float.
 */
package unnamed;

/**
 * Stands for "no value yet" where a float field needs a value that no real coordinate takes.
 */
public final class NoValue {
    public static final NoValue INSTANCE = new NoValue();

    private NoValue() {
    }

    public float value() {
        return -Float.MAX_VALUE;
    }
}
