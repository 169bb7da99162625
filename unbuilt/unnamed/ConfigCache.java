/*
 * Caches key/value strings read from an Android content provider, with one shared instance per
 * URI. Each instance registers a content observer when it is created. getFlagMap loads the map
 * lazily under a lock and keeps it until invalidate clears it. lookup reads from that map, and
 * invalidate drops it and then notifies listeners. clearInstances unregisters every observer and
 * empties the registry.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ConfigCache implements ObjectLookup {
    /**
     * Columns queried from the content provider.
     */
    public static final String[] PROJECTION = {
            "key", "value"
    };

    /**
     * Cached instances, one per URI.
     */
    private static final Map<Uri, ConfigCache> instances = new CacheMap();

    /**
     * Guards loading and invalidation of the flag map.
     */
    private final Object lock = new Object();

    private final ContentResolver resolver;
    private final Uri uri;

    private final ContentObserver observer;

    /**
     * The list of {@link Tickable} listeners that will receive an
     * "update" callback
     * when this {@code ConfigCache} is invalidated.
     */
    private final List<Tickable> listeners;

    /**
     * Null until the values have been loaded from the provider.
     */
    private volatile Map<String, String> flagMap;

    private ConfigCache(ContentResolver cr, Uri uri) {
        observer = new ChangeObserver(this, null);
        listeners = new ArrayList<>();
        resolver = Objects.requireNonNull(cr);
        this.uri = Objects.requireNonNull(uri);
        // Registration happens in the constructor. A SecurityException here keeps the instance out
        // of the registry.
        cr.registerContentObserver(this.uri, false, observer);
    }

    public static ConfigCache getInstance(ContentResolver cr, Uri uri) {
        synchronized (ConfigCache.class) {
            Map<Uri, ConfigCache> cachedInstances = ConfigCache.instances;
            ConfigCache cachedInstance = cachedInstances.get(uri);
            if (cachedInstance == null) {
                try {
                    cachedInstance = new ConfigCache(cr, uri);
                    cachedInstances.put(uri, cachedInstance);
                } catch (SecurityException exception) {
                    // cachedInstance is still null at this point, so the caller gets null and no
                    // instance is stored for that URI.
                    return cachedInstance;
                }
            }
            return cachedInstance;
        }
    }

    /**
     * Clears all static instances of this class and unregisters their observers.
     */
    static synchronized void clearInstances() {
        // As a static synchronized method, this locks the same ConfigCache.class monitor as
        // getInstance, so the two cannot interleave.
        for (ConfigCache cache : instances.values()) {
            cache.resolver.unregisterContentObserver(cache.observer);
        }
        instances.clear();
    }

    @Override
    public final Object lookup(String key) {
        Map<String, String> flags = getFlagMap();
        // A missing key, or a map that failed to load, gives null.
        return flags.get(key);
    }

    public final Map<String, String> getFlagMap() {
        Map<String, String> flags = flagMap;
        // Be aware of double-checked locking bugs when modifying the following code.
        if (flags == null) {
            synchronized (lock) {
                flags = flagMap;
                if (flags == null) {
                    // Disk reads are allowed for this thread while the provider is queried, and
                    // the finally block restores the previous policy.
                    StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                    try {
                        flags = ContentLoader.load(() -> {
                            Cursor cursor = resolver.query(uri, PROJECTION, null, null, null);
                            if (cursor == null) {
                                // A null cursor or zero rows gives an empty map. That map is
                                // non-null, so it is cached and the query is not repeated.
                                return Collections.emptyMap();
                            }
                            try {
                                int count = cursor.getCount();
                                if (count == 0) {
                                    return Collections.emptyMap();
                                }
                                Map<String, String> map;
                                if (count <= 256) {
                                    map = new CacheMap(count);
                                } else {
                                    // With a load factor of 1.0, the table holds count entries
                                    // without resizing.
                                    map = new HashMap(count, 1.0f);
                                }
                                while (cursor.moveToNext()) {
                                    // If a key appears in more than one row, the last row's value
                                    // wins.
                                    map.put(cursor.getString(0), cursor.getString(1));
                                }
                                return map;
                            } finally {
                                cursor.close();
                            }
                        });
                    } catch (SecurityException | SQLiteException | IllegalStateException e) {
                        /**
                         * Exceptions that indicate the content provider is not available or
                         * corrupt. Log an error and fall back to the default values.
                         */
                        Log.e("ConfigurationContentLoader", "PhenotypeFlag unable to load ContentProvider, using default values");
                        // A failed load leaves flagMap null. The next call queries the provider
                        // again, and this call returns an empty map.
                        flags = null;
                    } finally {
                        StrictMode.setThreadPolicy(policy);
                    }
                    // The volatile write publishes the map. Later reads outside the lock see it
                    // without synchronizing.
                    flagMap = flags;
                }
            }
        }
        return flags != null ? flags : Collections.<String, String>emptyMap();
    }

    public final void invalidate() {
        synchronized (lock) {
            // Clearing under the same lock as the loader stops a load in progress from being
            // overwritten by this reset.
            flagMap = null;
            Flag.invalidateCaches();
        }
        synchronized (this) {
            // Listeners are notified after the lock is released, under this object's monitor
            // instead.
            for (Tickable listener : listeners) {
                listener.update();
            }
        }
    }
}
