/*
 * A generic source with a single method, get, that returns a value of type V.
 */
package unnamed;

public interface ResultSupplier<V> {
    public abstract V get();

}
