/*
 * Bridges Screen's getLayout to a root container that the subclass supplies; remove is a protected
 * shortcut for close.
 */
package unnamed;

/**
 * A dialog (see Screen) whose subclass gives its layout as getLayoutRoot().
 */
public abstract class BaseDialog extends Screen {

    protected abstract ContainerComponent getLayoutRoot();

    @Override
    protected Batch getLayout() {
        return getLayoutRoot();
    }

    protected final void remove() {
        close();
    }
}
