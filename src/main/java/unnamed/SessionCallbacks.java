/*
 * Callbacks for session start and stop, per-id work start and stop, and an active check.
 */
package unnamed;

public interface SessionCallbacks {

    void onStart();

    void onWorkStarted(String id);

    void onStop();

    void onWorkStopped(String id);

    boolean isActive();
}
