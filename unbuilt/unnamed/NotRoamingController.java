/*
 * Constraint controller that applies to sessions requiring a not-roaming network and judges
 * network states from the shared tracker obtained through ServiceLocator.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

/**
 * A {@link BaseConstraintController} for the not-roaming network constraint.
 */
public class NotRoamingController extends BaseConstraintController<NetworkState> {
    private static final String TAG = androidx.work.h.f("NetworkNotRoamingCtrlr");

    public NotRoamingController(Context context, ConfigSource config) {
        super(ServiceLocator.getInstance(context, config).getTracker());
    }

    @Override
    boolean matchesConstraint(GameSession session) {
        return session.constraints.getRequiredNetworkType() == androidx.work.i.NOT_ROAMING;
    }

    @Override
    boolean isAcceptable(NetworkState value) {
        if (Build.VERSION.SDK_INT >= 24) {
            // On API 24 and above, returns true when the network is disconnected or roaming; below
            // 24, roaming is not checked and only disconnection yields true.
            return value.isConnected() == false || value.isNotRoaming() == false;
        } else {
            androidx.work.h.c().a(TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.");
            return value.isConnected() == false;
        }
    }
}
