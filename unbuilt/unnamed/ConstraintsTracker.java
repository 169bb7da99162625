package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * A work spec counts as met only when none of these controllers constrains it. Every read of the
 * controllers and every listener call happens under lock.
 */
public class ConstraintsTracker implements BooleanCheck.ConstraintsListener {

    private static final String TAG = androidx.work.h.f("WorkConstraintsTracker");

    private final WorkConstraintsCallback listener;

    private final Object lock;

    private final BooleanCheck<?>[] controllers;

    public ConstraintsTracker(Context context,
                              ConfigSource taskExecutor,
                              WorkConstraintsCallback listener) {

        Context appContext = context.getApplicationContext();
        this.listener = listener;
        // Array order is the check order, so the first controller in this list that constrains an
        // id is the one named in the log.
        controllers = new BooleanCheck<?>[] {
                new NegatedFlagCheck(appContext, taskExecutor),
                new BatteryChargingController(appContext, taskExecutor),
                new PremiumFilter(appContext, taskExecutor),
                new StorageNotLowController(appContext, taskExecutor),
                new NetworkUnmeteredController(appContext, taskExecutor),
                new NotRoamingController(appContext, taskExecutor),
                new NetworkMeteredConstraintController(appContext, taskExecutor)
        };
        lock = new Object();
    }

    /**
     * Called when the constraints are met for a list of {@link GameSession} ids.
     *
     * @param workSpecIds A list of work spec ids.
     */
    @Override
    public void onConstraintsMet(List<String> workSpecIds) {
        // One controller reporting "met" says nothing about the others, so each id is rechecked
        // against all of them. Ids still blocked are dropped, and the listener may get an empty
        // list.
        synchronized (lock) {
            List<String> idsToUpdate = new ArrayList<>();
            for (String id : workSpecIds) {
                if (areConstraintsMet(id)) {
                    androidx.work.h.c().a(TAG, String.format("Constraints met for %s", id));
                    idsToUpdate.add(id);
                }
            }
            if (listener != null) {
                listener.onAllConstraintsMet(idsToUpdate);
            }
        }
    }

    /**
     * Called when the constraints are unmet for a list of {@link GameSession} ids.
     *
     * @param workSpecIds A list of work spec ids.
     */
    @Override
    public void onConstraintsUnmet(List<String> workSpecIds) {
        synchronized (lock) {
            // Ids pass through without a recheck, because one unmet controller is enough to block
            // the work.
            if (listener != null) {
                listener.onAllConstraintsNotMet(workSpecIds);
            }
        }
    }

    /**
     * @param workSpecId A work spec id.
     * @return {@code true} if no controller constrains the work spec.
     */
    public boolean areConstraintsMet(String workSpecId) {
        synchronized (lock) {
            // Stops at the first controller that constrains the id, so only that one is logged.
            for (BooleanCheck<?> controller : controllers) {
                if (controller.isConstrained(workSpecId)) {
                    androidx.work.h.c().a(
                            TAG,
                            String.format(
                                    "Work %s constrained by %s",
                                    workSpecId,
                                    controller.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Replace with a new list of {@link GameSession} objects to track.
     *
     * @param workSpecs A {@link List} of {@link GameSession} objects.
     */
    public void replaceWorkSpecs(List<GameSession> workSpecs) {
        synchronized (lock) {
            // Detach listeners while replacing.
            for (BooleanCheck<?> controller : controllers) {
                controller.setListener(null);
            }
            // Listeners are reattached only after every controller holds the new list. This way no
            // callback mixes old and new work specs.
            for (BooleanCheck<?> controller : controllers) {
                controller.replaceWorkSpecs(workSpecs);
            }
            for (BooleanCheck<?> controller : controllers) {
                controller.setListener(this);
            }
        }
    }

    /**
     * Resets all tracking controllers.
     */
    public void reset() {
        synchronized (lock) {
            // Resets each controller while lock is held, as replaceWorkSpecs does.
            for (BooleanCheck<?> controller : controllers) {
                controller.reset();
            }
        }
    }
}
