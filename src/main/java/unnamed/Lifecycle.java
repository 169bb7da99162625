/*
 * Contract for a startable, stoppable, resettable process with speed multiplier and HackTarget
 * listener.
 */
package unnamed;

public interface Lifecycle {
    void start();
    void stop();
    void reset();
    void setSpeed(int multiplier);
    void setListener(HackTarget listener);
    boolean isActive();

    interface Callback {
        void onShow();
        void onHide();
    }
}
