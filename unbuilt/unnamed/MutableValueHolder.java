/*
 * Value holder whose value can also be replaced through setValue.
 */
package unnamed;

public interface MutableValueHolder<T> extends ValueHolder2<T> {
    @Override
    public T getValue();

    public void setValue(T value);
}
