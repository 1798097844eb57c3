/*
 * The modal menu's fixed entries: each closes the menu (its open flag) and opens its route as a
 * top-level destination. Kinds 0 to 3 match the permanent menu's NavigatorAction kinds 4, 6, 7, 8.
 */
package unnamed;

import kotlin.Unit;

public final class DrawerNavAction implements ValueProvider, Action0 {
    public final AppNavController navigator;
    public final WritableState menuOpen;
    public final byte kind;

    public DrawerNavAction(AppNavController navigator, WritableState menuOpen, byte kind) {
        this.navigator = navigator;
        this.menuOpen = menuOpen;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        byte menuKind;
        switch (this.kind) {
            case 0:
                menuKind = 4;
                break;
            case 1:
                menuKind = 6;
                break;
            case 2:
                menuKind = 7;
                break;
            case 3:
                menuKind = 8;
                break;
            default:
                throw new IllegalStateException("no menu entry for kind " + this.kind);
        }
        ConversationScreens.updateFlag(this.menuOpen, false);
        ConversationScreens.openDestination((NavController) this.navigator, NavigatorAction.routeOf(menuKind));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        return getValue();
    }
}
