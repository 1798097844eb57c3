/*
 * Callback pair: a refresh request, and an item change at an index.
 */
package unnamed;

public interface ScreenCallbacks {
    void onRefresh();

    void onItemChanged(int index, Object item);
}
