/*
 * Process-wide reader of string values by key, created lazily under a class lock. When c1.b
 * returns 0 for the READ_GSERVICES permission name, it keeps the context and registers a content
 * observer on the provider URI. Otherwise it holds only nulls and every lookup returns null. reset
 * unregisters the observer and drops the instance.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.util.Log;

import javax.annotation.Nullable;

final class GservicesValueReader implements ObjectLookup {
  private static GservicesValueReader instance;
  @Nullable
  private final Context context;
  @Nullable
  private final ContentObserver contentObserver;

  private GservicesValueReader(Context context) {
    this.context = context;
    GservicesObserver observer = new GservicesObserver(this, null);
    this.contentObserver = observer;
    context.getContentResolver().registerContentObserver(GservicesProvider.CONTENT_URI, true, observer);
  }

  static GservicesValueReader getInstance(Context context) {
    GservicesValueReader gservicesValueReader;
    synchronized (GservicesValueReader.class) {
      // The first caller's context decides. Later calls get the same instance whatever context
      // they pass, until reset runs.
      if (instance == null) {
        instance = c1.b(context, "com.google.android.providers.gsf.permission.READ_GSERVICES") == 0 ? new GservicesValueReader(context) : new GservicesValueReader();
      }
      gservicesValueReader = instance;
    }
    return gservicesValueReader;
  }

  static synchronized void reset() {
    Context context;
    synchronized (GservicesValueReader.class) {
      GservicesValueReader gservicesValueReader = instance;
      // Only a context-backed instance has an observer to unregister. Clearing instance afterwards
      // makes the next getInstance check the permission again.
      if (gservicesValueReader != null && (context = gservicesValueReader.context) != null && gservicesValueReader.contentObserver != null) {
        context.getContentResolver().unregisterContentObserver(instance.contentObserver);
      }
      instance = null;
    }
  }

  @Override
  public String lookup(final String key) {
    Context context = this.context;
    if (context == null) {
      return null;
    }
    try {
      // The read runs through CallRunner.run. IllegalStateException and SecurityException are
      // logged with the key and turned into null, while other exceptions propagate.
      return CallRunner.run(() -> GservicesProvider.getString(context.getContentResolver(), key, null));
    } catch (IllegalStateException | SecurityException e) {
      String valueOf = String.valueOf(key);
      Log.e("GservicesLoader",
          valueOf.length() != 0 ? "Unable to read GServices for: ".concat(valueOf)
              : new String("Unable to read GServices for: "), e);
      return null;
    }
  }

  private GservicesValueReader() {
    this.context = null;
    this.contentObserver = null;
  }
}
