/*
 * Runnable wrapper that resets its owner when run. This lets a reset be handed to an executor or a
 * thread instead of being called directly.
 */
package unnamed;

final class ResetTask implements Runnable {
    //========================================================================================
    //==    CONSTRUCTOR
    //========================================================================================
    ResetTask(ResetHandler owner) {
        this.owner = owner;
    }

    //========================================================================================
    //==    PUBLIC METHODS
    //========================================================================================
    @Override
    public final void run() {
        // Always passes 0 to the owner's reset handler.
        owner.handleReset(0);
    }

    //========================================================================================
    //==    INTERNALS
    //========================================================================================
    private final ResetHandler owner;
}
