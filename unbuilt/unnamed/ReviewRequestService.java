/*
 * Android IInterface for sending a named review request with extras and a callback.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface ReviewRequestService extends IInterface {
    void sendRequest(final String name, final Bundle extras, final ReviewRequestCallback callback);
}
