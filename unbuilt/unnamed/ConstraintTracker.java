/*
 * Shares one tracked value among listeners, with a lock guarding the listener set and the value.
 * Adding the first listener reads the initial state and starts tracking. Removing the last one
 * stops tracking. setState stores a changed value, then notifies a snapshot of the listeners on
 * the background executor. Subclasses supply readInitialState, startTracking and stopTracking.
 */
package unnamed;

import android.content.Context;

import androidx.work.Logger;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class ConstraintTracker<T> {
    private static final String TAG = Logger.tagWithPrefix("ConstraintTracker");
    protected final ConfigSource taskExecutor;
    protected final Context appContext;
    private final Object lock;
    private final Set<ConstraintListener<T>> listeners;
    T currentState;

    ConstraintTracker(Context context, ConfigSource taskExecutor) {
        this.lock = new Object();
        // The application context is kept rather than the one passed in.
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
        this.listeners = new LinkedHashSet<>();
    }

    public void addListener(ConstraintListener<T> listener) {
        synchronized (this.lock) {
            // Set.add returns false for a listener that is already present, so adding it twice
            // sends no second callback.
            if (this.listeners.add(listener)) {
                if (this.listeners.size() == 1) {
                    this.currentState = this.readInitialState();
                    Logger.get().debug(TAG, String.format("%s: initial state = %s", this.getClass().getSimpleName(), this.currentState));
                    this.startTracking();
                }

                // Each new listener gets the current state right away, on the caller's thread,
                // while the lock is held.
                listener.onStateChanged(this.currentState);
            }

        }
    }

    public void removeListener(ConstraintListener<T> listener) {
        synchronized (this.lock) {
            if (this.listeners.remove(listener) && this.listeners.isEmpty()) {
                this.stopTracking();
            }

        }
    }

    public void setState(T newState) {
        synchronized (this.lock) {
            // Nothing happens when the new state is the same object or equal to the current one. A
            // change from null to a value is always stored.
            if (this.currentState != newState && (this.currentState == null || !this.currentState.equals(newState))) {
                this.currentState = newState;
                // The copy decouples notification from later adds and removes, and keeps iteration
                // off the live set.
                final List<ConstraintListener<T>> copy = new ArrayList<>(this.listeners);
                // Listeners are notified off the caller's thread with the newest state.
                this.taskExecutor.getBackgroundExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        for (ConstraintListener<T> listener : copy) {
                            listener.onStateChanged(currentState);
                        }
                    }
                });
            }

        }
    }

    public abstract T readInitialState();

    public abstract void startTracking();

    public abstract void stopTracking();
}
