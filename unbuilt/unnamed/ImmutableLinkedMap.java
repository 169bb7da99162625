/*
 * An insertion-ordered map that can be frozen. clear, put, putAll, remove and addAll check the
 * mutable flag first and throw UnsupportedOperationException once makeImmutable has run. put and
 * putAll also pass each key and value through ByteStrings.requireNonNull. equals and hashCode
 * compare byte[] values by content, so two maps holding equal arrays match. One frozen empty
 * instance is shared through emptyMap, and copy returns a new mutable map.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableLinkedMap<K, V> extends LinkedHashMap<K, V> {
   /**
    * Shared empty instance, frozen in the static block; callers that try to change it get
    * UnsupportedOperationException.
    */
   private static final ImmutableLinkedMap EMPTY;
   private boolean mutable;

   static {
      ImmutableLinkedMap empty = new ImmutableLinkedMap();
      EMPTY = empty;
      empty.makeImmutable();
   }

   private ImmutableLinkedMap() {
      this.mutable = true;
   }

   private ImmutableLinkedMap(Map<K, V> map) {
      super(map);
      this.mutable = true;
   }

   public static <K, V> ImmutableLinkedMap<K, V> emptyMap() {
      return EMPTY;
   }

   private static int valueHash(Object value) {
      // Byte arrays hash by content through ByteStrings.hashBytes, to agree with equals; EnumLite
      // keys or values are refused with UnsupportedOperationException.
      if (value instanceof byte[]) {
         return ByteStrings.hashBytes((byte[])value);
      } else if (value instanceof EnumLite) {
         throw new UnsupportedOperationException();
      } else {
         return value.hashCode();
      }
   }

   private final void checkMutable() {
      if (!this.mutable) {
         throw new UnsupportedOperationException();
      }
   }

   public final void addAll(ImmutableLinkedMap<K, V> other) {
      this.checkMutable();
      // checkMutable runs even when other is empty, so adding an empty map to a frozen one still
      // throws.
      if (!other.isEmpty()) {
         this.putAll(other);
      }
   }

   @Override
   public final void clear() {
      this.checkMutable();
      super.clear();
   }

   public final ImmutableLinkedMap<K, V> copy() {
      ImmutableLinkedMap<K, V> result;
      // Both constructors set mutable, so a copy of a frozen map, including EMPTY, can be changed
      // freely.
      if (this.isEmpty()) {
         result = new ImmutableLinkedMap<>();
      } else {
         result = new ImmutableLinkedMap<>(this);
      }

      return result;
   }

   @Override
   public final Set<Map.Entry<K, V>> entrySet() {
      Set<Map.Entry<K, V>> result;
      if (this.isEmpty()) {
         result = Collections.emptySet();
      } else {
         result = super.entrySet();
      }

      return result;
   }

   @Override
   public final boolean equals(Object object) {
      if (!(object instanceof Map)) {
         return false;
      } else {
         Map other = (Map)object;
         if (this == other) {
            return true;
         } else if (this.size() != other.size()) {
            return false;
         } else {
            Iterator<Map.Entry<K, V>> iterator = this.entrySet().iterator();

            while(true) {
               while(true) {
                  if (!iterator.hasNext()) {
                     return true;
                  }

                  Map.Entry<K, V> entry = iterator.next();
                  if (!other.containsKey(entry.getKey())) {
                     return false;
                  }

                  Object value = entry.getValue();
                  Object otherValue = other.get(entry.getKey());
                  if (value instanceof byte[] && otherValue instanceof byte[]) {
                     if (!Arrays.equals((byte[])value, (byte[])otherValue)) {
                        return false;
                     }
                  } else if (!value.equals(otherValue)) {
                     return false;
                  }
               }
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = 0;

      for (Map.Entry<K, V> entry : this.entrySet()) {
         int keyHash = valueHash(entry.getKey());
         // Summing key-hash XOR value-hash over the entries makes the result independent of order.
         // For example, (key 3, value 5) and (key 1, value 2) give (5 ^ 3) + (2 ^ 1) = 6 + 3 = 9.
         hash += valueHash(entry.getValue()) ^ keyHash;
      }

      return hash;
   }

   public final boolean isMutable() {
      return this.mutable;
   }

   /**
    * One-way: nothing in this class sets mutable back to true after this call.
    */
   public final void makeImmutable() {
      this.mutable = false;
   }

   @Override
   public final V put(K key, V value) {
      this.checkMutable();
      ByteStrings.requireNonNull(key);
      ByteStrings.requireNonNull(value);
      return super.put(key, value);
   }

   @Override
   public final void putAll(Map<? extends K, ? extends V> map) {
      this.checkMutable();
      // Every key and value is checked before super.putAll stores any of them.
      Iterator<? extends K> iterator = map.keySet().iterator();

      while(iterator.hasNext()) {
         K key = iterator.next();
         ByteStrings.requireNonNull(key);
         ByteStrings.requireNonNull(map.get(key));
      }

      super.putAll(map);
   }

   @Override
   public final V remove(Object key) {
      this.checkMutable();
      return super.remove(key);
   }
}
