/*
 * Caches one entry per item key and hands out a content slot for it, reusing the cached slot while
 * the entry's index and value still match; peek reads a key's value from the cache or from the
 * provider's item source.
 */
package unnamed;

public final class MemoizedLookup {
    public final ItemBinder source;
    public final DismissLambda provider;
    public final HashObjectMap cache;

    public MemoizedLookup(ItemBinder itemBinder, DismissLambda dismissLambda) {
        this.source = itemBinder;
        this.provider = dismissLambda;
        long[] emptyGroup = ScatterDefaults.EMPTY_GROUP;
        this.cache = new HashObjectMap();
    }

    /**
     * A mismatch in refCount or value replaces the entry, so the next call with the same arguments
     * gets the new entry's slot.
     */
    public final ComposeFunction getOrCreate(Object itemKey, int i, Object obj) {
        HashObjectMap hashObjectMap = this.cache;
        SlotEntry slotEntry = (SlotEntry) hashObjectMap.get(itemKey);
        if (slotEntry != null && slotEntry.refCount == i && Equality.areEqual(slotEntry.value, obj)) {
            ContentSlot3 contentSlot3 = slotEntry.pending;
            // The slot is built lazily and stored on the entry, so repeated calls return the same
            // ContentSlot3 instance.
            if (contentSlot3 == null) {
                ContentLambda contentLambda = new ContentLambda(slotEntry.owner, slotEntry, (byte) 11);
                contentSlot3 = new ContentSlot3(818252804, true, contentLambda);
                slotEntry.pending = contentSlot3;
            }
            return contentSlot3;
        }
        SlotEntry slotEntry2 = new SlotEntry(this, i, itemKey, obj);
        hashObjectMap.put(itemKey, slotEntry2);
        ContentSlot3 contentSlot32 = slotEntry2.pending;
        if (contentSlot32 == null) {
            ContentLambda contentLambda2 = new ContentLambda(this, slotEntry2, (byte) 11);
            contentSlot32 = new ContentSlot3(818252804, true, contentLambda2);
            slotEntry2.pending = contentSlot32;
        }
        return contentSlot32;
    }

    public final Object peek(Object key) {
        Object obj = null;
        if (key != null) {
            SlotEntry slotEntry = (SlotEntry) this.cache.get(key);
            if (slotEntry != null) {
                return slotEntry.value;
            }
            // Uncached keys fall back to the provider's current item source; a key missing from
            // its index map yields null.
            ItemSource itemSource = (ItemSource) this.provider.invoke();
            int i = itemSource.keyIndexMap.indexOf(key);
            if (i != -1) {
                obj = itemSource.contentTypeAt(i);
            }
        }
        return obj;
    }
}
