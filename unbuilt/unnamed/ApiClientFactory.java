/*
 * Builds the Google Play services client for this API. The extra options object is cast to
 * AccountInfo, and a null one becomes AccountInfo.EMPTY before an AccountClient is created with
 * the given context, looper, settings and listeners.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

final class ApiClientFactory extends Api.AbstractClientBuilder {
	@Override
	public final Api.Client buildClient(Context context, Looper looper, ClientSettings options, Object extra, GoogleApiClient.ConnectionCallbacks connectedListener, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
		AccountInfo gmsExtra = (AccountInfo) extra;
		if (gmsExtra == null) {
			gmsExtra = AccountInfo.EMPTY;
		}

		return new AccountClient(context, looper, true, options, gmsExtra, connectedListener, connectionFailedListener);
	}
}
