/*
 * Decides whether work that asks for a metered network must wait, from the network state given by
 * the tracker. isConstrained returns true when the work must wait.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public class NetworkMeteredConstraintController extends BooleanCheck<d5> {
    private static final String TAG = androidx.work.h.f("NetworkMeteredCtrlr");

    public NetworkMeteredConstraintController(Context context, ConfigSource connectivity) {
        super(ServiceLocator.getInstance(context, connectivity).getTracker());
    }

    @Override // unnamed.BooleanCheck
    boolean hasConstraint(GameSession workSpec) {
        // Only work whose workSpec.j.b() equals METERED takes part in this check.
        return workSpec.j.b() == androidx.work.i.METERED;
    }

    @Override // unnamed.BooleanCheck
    boolean isConstrained(d5 networkState) {
        boolean z = true;
        // Below API 26, networkState.a() alone frees the work. From API 26 on, both a() and b()
        // must be true.
        if (Build.VERSION.SDK_INT < 26) {
            androidx.work.h.c().a(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
            if (networkState.a()) {
                z = false;
            }
        } else if (networkState.a() && networkState.b()) {
            z = false;
        }
        return z;
    }
}
