package unnamed;

import android.os.Bundle;
import android.os.Parcel;

/**
 * Binder stub for IEventHandlerProxy: transaction 1 forwards to {@code c3},
 * transaction 2 returns the value of {@code c()}.
 */
public abstract class EventHandlerBinder extends vq implements e40 {

    public EventHandlerBinder() {
        super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    @Override
    protected final boolean w0(int code, Parcel data, Parcel reply, int flags) {
        // Unknown codes return false and leave reply untouched; known codes write the no-exception
        // marker before any result value.
        switch (code) {
            // Reads two strings, a Bundle through sr.c, then a long, in that order.
            case 1: c3(data.readString(), data.readString(), sr.c(data, Bundle.CREATOR), data.readLong());
                reply.writeNoException(); break;
            case 2: int result = c(); reply.writeNoException(); reply.writeInt(result); break;
            default:
                return false;
        }

        return true;
    }

}
