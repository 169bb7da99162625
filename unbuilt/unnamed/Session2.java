/*
 * Closeable base whose close closes the Channel from getChannel. Subclasses supply the channel and
 * a TransportRuntime, and the nested Builder takes a Context and creates instances.
 */
package unnamed;

import android.content.Context;

import java.io.Closeable;
import java.io.IOException;

abstract class Session2 implements Closeable {

    @Override
    public void close() throws IOException {
        // getChannel is called again on each close. An IOException from the channel propagates to
        // the caller.
        getChannel().close();
    }

    abstract Channel getChannel();

    abstract TransportRuntime getStore();

    interface Builder {
        Session2 create();

        Builder withContext(Context context);
    }
}
