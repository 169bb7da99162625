/*
 * Gives each Throwable a lazily created, shared list of suppressed throwables. The keys are
 * IdentityWeakRef objects registered with referenceQueue, and queued keys are purged before every
 * lookup.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

final class SuppressionCache {
    private final ConcurrentHashMap<IdentityWeakRef, List<Throwable>> suppressedMap = new ConcurrentHashMap<>(16, 0.75F, 10);
    private final ReferenceQueue<Throwable> referenceQueue = new ReferenceQueue<>();

    public final List<Throwable> getSuppressedList(Throwable throwable, boolean clear) {
        ReferenceQueue<Throwable> queue = this.referenceQueue;
        // Drains every reference the queue has collected and removes its entry, so the map does
        // not grow with dead keys.
        while (true) {
            Reference<? extends Throwable> reference = queue.poll();
            if (reference == null) {
                break;
            }
            suppressedMap.remove(reference);
            queue = this.referenceQueue;
        }
        // A lookup-only key with no queue, so probes never appear in referenceQueue.
        IdentityWeakRef probe = new IdentityWeakRef(throwable, null);
        List<Throwable> cached = suppressedMap.get(probe);
        if (cached != null) {
            return cached;
        }
        List<Throwable> winner = new Vector<>(2);
        // putIfAbsent makes racing threads share one list: the loser gets the winner's list back.
        List<Throwable> previous = suppressedMap.putIfAbsent(new IdentityWeakRef(throwable, referenceQueue), winner);
        return previous == null ? winner : previous;
    }
}
