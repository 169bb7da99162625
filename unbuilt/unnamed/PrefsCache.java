/*
 * Caches one instance per preferences name in a static map, guarded by the class monitor.
 * getOrCreate returns an existing entry while holding that lock. When it must create one, it
 * allows disk reads on the calling thread for the duration and restores the previous StrictMode
 * policy in the finally block.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

import java.util.Iterator;
import java.util.Map;

public final class PrefsCache implements ObjectLookup {
	private SharedPreferences.OnSharedPreferenceChangeListener listener;
	private static final Map<String, PrefsCache> instances = new CacheMap<>();
	private SharedPreferences prefs;

	static PrefsCache getOrCreate(final Context context, final String name) {
		if (PlatformCheck.isSupported()) {
			throw null;
		}
		synchronized (PrefsCache.class) {
			PrefsCache prefsCache = instances.get(name);
			if (prefsCache != null) {
				return prefsCache;
			}
			final StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
			try {
				throw null;
			} finally {
				StrictMode.setThreadPolicy(threadPolicy);
			}
		}
	}

	/**
	 * As a static synchronized method, this locks the same class monitor as the block in
	 * getOrCreate, so clearing and lookup never overlap.
	 */
	static synchronized void clearInstances() {
		Map<String, PrefsCache> instances = PrefsCache.instances;
		Iterator<PrefsCache> iterator = instances.values().iterator();
		if (iterator.hasNext()) {
			final PrefsCache prefsCache = iterator.next();
			SharedPreferences prefs = prefsCache.prefs;
			SharedPreferences.OnSharedPreferenceChangeListener listener = prefsCache.listener;
			throw null;
		}
		instances.clear();
	}

	@Override
	public final Object lookup2(String key) {
		throw null;
	}

}
