/*
 * A Runnable whose run calls the subclass's execute and passes any Exception to the callback's d
 * method when a callback was given; with no callback, the exception goes nowhere.
 */
package unnamed;

public abstract class CallbackTask2 implements Runnable {
    private final ga0<?> callback;

    CallbackTask2() {
        this.callback = null;
    }

    public CallbackTask2(ga0<?> callback) {
        this.callback = callback;
    }

    protected abstract void execute();

    final ga0<?> getCallback() {
        return this.callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            ga0<?> callback = this.callback;
            if (callback != null) {
                callback.d(e);
            }
        }
    }
}
