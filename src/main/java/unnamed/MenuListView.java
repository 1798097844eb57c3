/*
 * A popup list of menu entries that reports hover changes to an optional listener. It maps
 * directional keys either to opening a submenu or to closing the menu. Key choice is mirrored for
 * right-to-left layouts. Both paths unwrap a HeaderViewListAdapter to reach the MenuListAdapter
 * and its menu.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

public final class MenuListView extends PopupContent {
    /**
     * Each key holds a KeyEvent keycode, and both DPAD codes fit in a byte.
     */
    public final byte collapseKey;

    public final byte expandKey;

    /**
     * While null, onHoverEvent skips all tracking and only calls super.
     */
    public HoverListener hoverListener;

    public void setHoverListener(final HoverListener listener) {
        hoverListener = listener;
    }

    /**
     * The entry last reported through onEnter, or null when nothing is hovered.
     */
    public MenuEntry hoveredItem;

    @Override
    public final boolean onHoverEvent(final MotionEvent event) {
        if (hoverListener != null) {
            final ListAdapter adapter = this.getAdapter();
            final int headersCount;
            final MenuListAdapter menuAdapter;
            // When header views exist, list positions count the headers first. The header count is
            // subtracted to get an adapter index: with 2 headers, position 5 becomes item 3.
            if (adapter instanceof HeaderViewListAdapter) {
                final HeaderViewListAdapter headerAdapter = (HeaderViewListAdapter) adapter;
                headersCount = headerAdapter.getHeadersCount();
                menuAdapter = (MenuListAdapter) headerAdapter.getWrappedAdapter();
            } else {
                menuAdapter = (MenuListAdapter) adapter;
                headersCount = 0;
            }
            MenuEntry item = null;
            final int action = event.getAction();
            // On ACTION_HOVER_EXIT the item stays null, so any hovered entry receives onExit.
            if (action != MotionEvent.ACTION_HOVER_EXIT) {
                final int x = (int) event.getX();
                final int y = (int) event.getY();
                final int position = this.pointToPosition(x, y);
                // pointToPosition returns -1 when no row lies under the pointer.
                if (position != -1) {
                    final int itemIndex = position - headersCount;
                    // A negative index means a header and an index at or past the count means a
                    // footer; neither is reported.
                    if (itemIndex >= 0 && itemIndex < menuAdapter.getCount()) {
                        item = menuAdapter.getItem(itemIndex);
                    }
                }
            }
            // Entries are compared by reference.
            final MenuEntry hoveredItem = this.hoveredItem;
            // Notify the listener only when the hovered entry changes.
            if (hoveredItem != item) {
                final MenuModel menu = menuAdapter.menu;
                // onExit for the old entry always comes before onEnter for the new one.
                if (hoveredItem != null) {
                    hoverListener.onExit(menu, hoveredItem);
                }
                this.hoveredItem = item;
                if (item != null) {
                    hoverListener.onEnter(menu, item);
                }
            }
        }
        // The listener never consumes the event; super still handles it.
        return super.onHoverEvent(event);
    }

    /**
     * Keys are fixed at construction, so a later layout-direction change keeps the original
     * mapping.
     */
    public MenuListView(final Context context, final boolean hoverEnabled)  {
        super(context, hoverEnabled);
        final Resources resources = context.getResources();
        final Configuration cfg = resources.getConfiguration();
        final int layoutDir = cfg.getLayoutDirection();
        // The keys that open and close submenus follow the layout direction.
        if (View.LAYOUT_DIRECTION_RTL == layoutDir) {
            expandKey = KeyEvent.KEYCODE_DPAD_LEFT;
            collapseKey = KeyEvent.KEYCODE_DPAD_RIGHT;
        } else {
            expandKey = KeyEvent.KEYCODE_DPAD_RIGHT;
            collapseKey = KeyEvent.KEYCODE_DPAD_LEFT;
        }
    }

    /**
     * The expand key is consumed whenever a row is selected, even when it is disabled or has no
     * submenu. In those cases nothing is clicked.
     */
    @Override
    public final boolean onKeyDown(final int keyCode, final KeyEvent event) {
        final View view = this.getSelectedView();
        // Selected rows are assumed to be ListMenuItemView; any other view throws
        // ClassCastException.
        final ListMenuItemView menuItem = (ListMenuItemView) view;
        if (menuItem != null && keyCode == expandKey) {
            if (menuItem.isEnabled() && menuItem.getItemData().hasSubMenu()) {
                final int position = this.getSelectedItemPosition();
                final long id = this.getSelectedItemId();
                this.performItemClick(menuItem, position, id);
            }
            return true;
        }
        if (menuItem != null && keyCode == collapseKey) {
            // The list selection is cleared before the menu is closed.
            this.setSelection(-1);
            final ListAdapter adapter = this.getAdapter();
            MenuListAdapter menuAdapter;
            if (adapter instanceof HeaderViewListAdapter) {
                final HeaderViewListAdapter headerAdapter = (HeaderViewListAdapter) adapter;
                menuAdapter = (MenuListAdapter) headerAdapter.getWrappedAdapter();
            } else {
                menuAdapter = (MenuListAdapter) adapter;
            }
            menuAdapter.menu.close(false);
            return true;
        }
        // Other keys, or either key with no selected row, fall through to the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
