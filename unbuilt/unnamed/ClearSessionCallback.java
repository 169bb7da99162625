/*
 * Clears the holder's manager session: it calls onBeforeClear, sets session to null, then calls
 * onAfterClear.
 */
package unnamed;

final class ClearSessionCallback extends CallbackTask2 {
    final SessionHolder outer;

    ClearSessionCallback(SessionHolder holder) {
        this.outer = holder;
    }

    @Override
    public final void execute() {
        SessionManager.onBeforeClear(outer.manager);
        this.outer.manager.session = null;
        SessionManager.onAfterClear(outer.manager);
    }
}
