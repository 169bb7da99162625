/*
 * Marks statistics as changed by setting StatisticsFlags.dirty on every content change
 * notification.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

final class StatisticsObserver extends ContentObserver {
  StatisticsObserver(Handler handler) {
    super((Handler)null);
  }

  @Override
  public final void onChange(boolean selfChange) {
    StatisticsFlags.dirty.set(true);
  }
}
