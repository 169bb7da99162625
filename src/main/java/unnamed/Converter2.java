/*
 * Converts a value of type T forward and back again.
 */
package unnamed;

public interface Converter2<T> {
    T convertFrom(T value);

    T convertTo(T value);
}
