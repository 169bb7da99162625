/*
 * Minimal placement contract; T is not used by the method itself.
 */
package unnamed;

/**
 * Something components are placed into at x, y (see ContainerBuilder).
 */
public interface ComponentHost<T> {
    void add(int x, int y, UiComponent component);
}
