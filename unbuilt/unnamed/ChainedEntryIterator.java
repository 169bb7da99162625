/*
 * Walks a SmallSortedMap's entries in two phases: first the entryList part by index, then the
 * overflowEntries map through an iterator that is created on first use. index keeps counting past
 * the list size, which is how next and remove tell which phase they are in.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

final class ChainedEntryIterator implements Iterator {
   private boolean canRemove;
   private Iterator<Map.Entry> mapIterator;
   final SmallSortedMap owner;
   private int index;

   ChainedEntryIterator(final SmallSortedMap owner, final ArrayMap ignored) {
      this.owner = owner;
      this.index = -1;
   }

   private final Iterator<Map.Entry> getMapIterator() {
      if (this.mapIterator == null) {
         this.mapIterator = this.owner.overflowEntries.entrySet().iterator();
      }
      return this.mapIterator;
   }

   @Override
   public final boolean hasNext() {
      // The overflow map is tested for emptiness first, so the map iterator is never created when
      // nothing overflowed.
      return this.index + 1 < this.owner.entryList.size() ||
              !this.owner.overflowEntries.isEmpty() && this.getMapIterator().hasNext();
   }

   @Override
   public final Object next() {
      this.canRemove = true;
      return ++this.index < this.owner.entryList.size() ? (Map.Entry) this.owner.entryList.get(this.index) : (Map.Entry) this.getMapIterator().next();
   }

   @Override
   public final void remove() {
      if (!this.canRemove) {
         throw new IllegalStateException("remove() was called before next()");
      }
      this.canRemove = false;
      this.owner.checkMutable();
      if (this.index < this.owner.entryList.size()) {
         // The post-decrement removes the current slot and steps index back one, so the next call
         // to next reads that same index again.
         this.owner.removeArrayEntry(this.index--);
      } else {
         this.getMapIterator().remove();
      }
   }
}
