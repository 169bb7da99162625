/*
 * Wrapper around one object reference, fixed at construction and only readable afterwards.
 */
package unnamed;

public class ValueHolder {
    private final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }
}
