/*
 * Contract for a popup menu: query its status, hide it, or show it at an anchor with action
 * callbacks.
 */
package unnamed;

public interface PopupMenuHost {
    MenuStatus getStatus();

    void hide();

    void showMenu(AnchorBounds anchor, ActionCallback first, ActionCallback second, ActionCallback third, ActionCallback fourth);

    void showMenu(AnchorBounds anchor, ActionCallback first, ActionCallback second, ActionCallback third, ActionCallback fourth, ActionCallback fifth);
}
