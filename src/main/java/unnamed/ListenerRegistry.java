package unnamed;

import java.util.Collection;

/**
 * Holds Resettable listeners placed in a container, which can be registered and updated by two
 * ints.
 */
public interface ListenerRegistry {
    Collection<ContainerComponent.PlacedComponent<Resettable>> getListeners();

    void register(Resettable resettable);

    void update(int i, int i2, Resettable resettable);

    /**
     * The same as update: shows the alert at x, y.
     */
    default void show(int x, int y, Resettable resettable) {
        update(x, y, resettable);
    }
}
