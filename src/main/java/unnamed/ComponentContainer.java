/*
 * T is not used by the methods. ContainerBuilder implements this together with ComponentHost,
 * whose add has the same signature.
 */
package unnamed;

/**
 * Something components are placed into at x, y (see ContainerBuilder); addComponent and place
 * are the same as add.
 */
public interface ComponentContainer<T> {
    void add(int x, int y, UiComponent component);

    void addComponent(int x, int y, UiComponent component);

    void place(int x, int y, UiComponent component);
}
