/*
 * Adapts the wrapped x5 delegate to EventHandlerBinder: onEvent passes origin, name, params and
 * timestamp unchanged to the delegate's a method.
 */
package unnamed;

import android.os.Bundle;

final class EventForwarder extends EventHandlerBinder {
    private final com.google.android.gms.measurement.internal.x5 delegate;

    EventForwarder(com.google.android.gms.measurement.internal.x5 delegate) {
        this.delegate = delegate;
    }

    // Identifies the wrapped listener.
    @Override
    public final int getId() {
        // Two forwarders that wrap the same delegate report the same id, because the id is the
        // delegate's identity hash.
        return System.identityHashCode(this.delegate);
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        this.delegate.a(origin, name, params, timestamp);
    }
}
