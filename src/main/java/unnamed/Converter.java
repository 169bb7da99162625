/*
 * Generic type relating a source type F to a target type T; it declares no methods.
 */
package unnamed;

public interface Converter<F, T> {
}
