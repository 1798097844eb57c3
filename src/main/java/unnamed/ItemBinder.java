/*
 * Callback contract with two calls: one receives an item with its slot, composer and flags, and
 * the other receives a recycled item.
 */
package unnamed;

public interface ItemBinder {
    void onItemBound(Object item, ContentSlot3 slot, ComposeContext composer, final int flags);

    void onItemRecycled(Object item);
}
