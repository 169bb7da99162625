/*
 * Declares a store keyed by entry id. It covers existence checks, loading a DataEntry, writing
 * index, extended-label and default-label records, and detaching a parent id. Deletion reports its
 * outcome as a boolean.
 */
package unnamed;

public interface GameDataStore {
   boolean hasEntry(String entryId);

   DataEntry loadEntry(String entryId);

   void updateIndex(String entryId, int type, String name, int index, long start, long end, boolean flag, int count, String label, String extra);

   void setExLabel(String entryId, String name, String label, String parentId, String value, int count, String extra);

   void setDefaultLabel(String entryId, String label, long value);

   void deleteParentId(String entryId, String parentId, String childType, boolean keepContent);

   boolean deleteEntry(String entryId);

   boolean checkEntry(String entryId);
}
