package unnamed;

import android.content.Context;

import androidx.work.NetworkType;

public class NetworkUnmeteredController extends BooleanCheck<NetworkState> {
    public NetworkUnmeteredController(Context context, ConfigSource configSource) {
        super(ServiceLocator.getInstance(context, configSource).getTracker());
    }

    @Override
    boolean matchesUnmetered(GameSession gameSession) {
        // This controller checks only sessions that require an unmetered network.
        return gameSession.constraints.getRequiredNetworkType() == NetworkType.UNMETERED;
    }

    @Override
    boolean isConstraintMet(NetworkState networkState) {
        // Met when disconnected or when the connection is validated, so only a connected but
        // unvalidated network fails.
        return !networkState.isConnected() || networkState.isValidated();
    }
}
