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
        // True, holding the work back, when disconnected or when the connection is metered, so
        // only a connected and unmetered network lets it run.
        return !networkState.isConnected() || networkState.isMetered();
    }
}
