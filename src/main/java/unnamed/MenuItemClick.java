/*
 * A menu entry's click: hands the entry's route to the menu's item callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MenuItemClick implements Action0 {
    public final Function1 onItem;
    public final String route;

    public MenuItemClick(Function1 onItem, String route) {
        this.onItem = onItem;
        this.route = route;
    }

    @Override
    public final Object invoke() {
        return this.onItem.invoke(this.route);
    }
}
