/*
 * Holds the Removable that a registry hands over when it shows the dialog, and uses it once to
 * remove the dialog.
 */
package unnamed;

/**
 * Base of the pop-up dialogs shown through a ListenerRegistry: close() takes the dialog away.
 */
public abstract class Screen extends Screen2 implements Resettable {
    private Removable handle;

    @Override
    public void setHandle(Removable handle) {
        this.handle = handle;
    }

    /**
     * Removes the dialog from the registry that shows it; nothing happens if it is not shown.
     */
    public final void close() {
        // The handle is cleared before remove runs, so a second close, including one reached from
        // inside remove, does nothing.
        Removable current = this.handle;
        this.handle = null;
        if (current != null) {
            current.remove();
        }
    }

    /**
     * A release outside the dialog: drops any press its buttons hold.
     */
    @Override
    public void reset() {
        getInputHandler().cancel();
    }
}
