/*
 * Callback interface, also an Android IInterface, that hands a received Bundle to onBundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleReceiver extends IInterface
{
	void onBundle(Bundle bd);
}
