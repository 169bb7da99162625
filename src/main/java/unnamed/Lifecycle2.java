/*
 * Extends Batch with setHandle, through which a shown component receives its Removable.
 */
package unnamed;

/**
 * A component shown for a while by someone else (an alert): it is handed the means to take itself
 * away again.
 */
public interface Lifecycle2 extends Batch {
    void setHandle(Removable handle);
}
