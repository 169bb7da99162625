/*
 * Binder interface for sending a result Bundle and registering a BillingCallback.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface ResultCallback4 extends IInterface {
  void sendResult(
      Bundle bundle, BillingCallback callback
  );

  void registerCallback(BillingCallback callback);
}
