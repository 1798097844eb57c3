/*
 * List view of an ImmutableMap's entries, read straight from the map's flat table, where the key
 * and value of entry i sit at slots 2i and 2i+1. For example, entry 3 reads slots 6 and 7.
 */
package unnamed;

import java.util.AbstractMap;

public final class MapEntryList extends EntryListBase {
   public final ImmutableMap map;

   public MapEntryList(ImmutableMap map) {
      super((byte) 0);
      this.map = map;
   }

   @Override
   public final Object get(int index) {
      ImmutableMap map = this.map;
      Preconditions.checkElementIndex(index, map.size);
      Object[] table = map.table;
      // keys and values alternate in the table
      int keyIndex = index * 2;
      Object key = table[keyIndex];
      // A null key or value makes getClass throw here rather than being returned in an entry.
      key.getClass();
      Object value = table[keyIndex + 1];
      value.getClass();
      return new AbstractMap.SimpleImmutableEntry<>(key, value);
   }

   @Override
   public int size() {
      return this.map.size;
   }
}
