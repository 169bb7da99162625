/*
 * An abstract Listener with only a no-argument constructor.
 */
package unnamed;

public abstract class BaseListener implements Listener {
    public BaseListener() {
    }
}
