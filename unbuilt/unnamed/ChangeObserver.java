/*
 * Content observer that invalidates the owning ConfigCache on every change notification, whatever
 * selfChange says.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

final class ChangeObserver extends ContentObserver {
    final ConfigCache owner;

    ChangeObserver(ConfigCache configCache, Handler handler) {
        super(null);
        this.owner = configCache;
    }

    public final void onChange(boolean selfChange) {
        this.owner.invalidate();
    }
}
