/*
 * Binder interface for a remote service that accepts SQL text with Bundle arguments. Each method
 * returns void and takes a RemoteSessionCallback, so replies come back through that callback
 * instead of a return value. The variants differ only in how many Bundles they carry.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface RemoteSessionService extends IInterface {
    void queryWithExtras(String sql, Bundle extras1, Bundle extras2, RemoteSessionCallback callback);

    void queryList(String sql, List<Bundle> bundles, Bundle extras, RemoteSessionCallback callback);

    void queryBasic(String sql, Bundle extras, RemoteSessionCallback callback);

    void queryWithResult(String sql, Bundle extras1, Bundle extras2, RemoteSessionCallback callback);

    void queryWithOptions(String sql, Bundle extras1, Bundle extras2, RemoteSessionCallback callback);

    void queryAll(String sql, Bundle extras1, Bundle extras2, RemoteSessionCallback callback);

    void querySimple(String sql, Bundle extras, RemoteSessionCallback callback);
}
