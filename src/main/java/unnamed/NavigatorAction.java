/*
 * The permanent menu's navigation entries: each opens one shell route as a top-level destination
 * (ConversationScreens.openDestination). Kinds 4, 6, 7 and 8 are the menu's four fixed entries.
 */
package unnamed;

import kotlin.Unit;

public final class NavigatorAction implements ValueProvider, Action0 {
    public final AppNavController navigator;
    public final byte kind;

    public NavigatorAction(AppNavController navigator, byte kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    /** The route a fixed menu entry opens; DrawerNavAction's kinds 0 to 3 open the same ones. */
    public static String routeOf(byte kind) {
        switch (kind) {
            case 4:
                return "profile";
            case 6:
                return "connection";
            case 7:
                return "user-profile";
            case 8:
                return "connection";
            default:
                throw new IllegalStateException("no menu entry for kind " + kind);
        }
    }

    @Override
    public final Object getValue() {
        ConversationScreens.openDestination((NavController) this.navigator, routeOf(this.kind));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        return getValue();
    }
}
