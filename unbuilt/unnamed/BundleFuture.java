/*
 * Hands one Bundle result from the thread that calls setResult to a thread blocked in awaitBundle
 * or awaitString. The result reference itself serves as the lock and as the wait/notify monitor.
 * extractValue takes the value stored under key "r" and casts it to the requested type.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleFuture extends BundleReceiver {
    private final AtomicReference<Bundle> result = new AtomicReference<>();
    private boolean resultReady;

    /**
     * Returns null for a null bundle or a missing key. A value of the wrong type is logged under
     * tag AM, and the ClassCastException is rethrown.
     */
    public static final <T> T extractValue(Bundle bundle, Class<T> clazz) {
        T value = null;
        if (bundle != null) {
            Object obj = bundle.get("r");

            if (obj != null) {
                try {
                    value = clazz.cast(obj);
                } catch (ClassCastException ex) {
                    String errorMessage = String.format(
                            "Unexpected object type. Expected, Received: %s, %s",
                            clazz.getCanonicalName(),
                            obj.getClass().getCanonicalName());

                    Log.w("AM", errorMessage, ex);
                    throw ex;
                }
            }
        }
        return value;
    }

    public final String awaitString(long millis) {
        Bundle bundle = awaitBundle(millis);
        return extractValue(bundle, String.class);
    }

    public final Bundle awaitBundle(long j) {
        synchronized (result) {
            // resultReady is read under the same lock that setResult writes it under, so a result
            // set earlier is returned without waiting. After a timeout the result can still be
            // null, and a wait of 0 blocks until notified.
            if (!resultReady) {
                try {
                    result.wait(j);
                } catch (InterruptedException e) {
                    return null;
                }
            }
            return result.get();
        }
    }

    @Override
    public final void setResult(Bundle bundle) {
        synchronized (result) {
            try {
                result.set(bundle);
                resultReady = true;
            } finally {
                result.notify();
            }
        }
    }
}
