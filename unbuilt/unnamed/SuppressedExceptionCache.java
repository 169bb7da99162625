/*
 * Keeps a list of suppressed throwables per throwable, keyed weakly. Keys whose throwable was
 * collected are purged on the next lookup, and concurrent callers receive the same list for an
 * equal key.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

final class SuppressedExceptionCache {
    private final ConcurrentHashMap<WeakThrowableKey, List<Throwable>> suppressedMap
            = new ConcurrentHashMap<WeakThrowableKey, List<Throwable>>(16, 0.75f, 10);
    private final ReferenceQueue<Throwable> referenceQueue = new ReferenceQueue<Throwable>();

    public final List<Throwable> getSuppressed(Throwable exception) {
        Reference<? extends Throwable> ref;
        // Purges entries whose weak keys the collector has enqueued before looking up.
        while ((ref = referenceQueue.poll()) != null) {
            suppressedMap.remove(ref);
        }

        // The probe key has no queue and is not stored; only the inserted key is registered.
        WeakThrowableKey key = new WeakThrowableKey(exception, null);
        List<Throwable> existing = suppressedMap.get(key);
        if (existing != null) {
            return existing;
        }

        Vector<Throwable> newEntry = new Vector<Throwable>(2);
        WeakThrowableKey weakKey = new WeakThrowableKey(exception, referenceQueue);
        List<Throwable> racedValue = suppressedMap.putIfAbsent(weakKey, newEntry);
        // If another thread inserted first, its list wins and the new Vector is discarded.
        return racedValue == null ? newEntry : racedValue;
    }
}
