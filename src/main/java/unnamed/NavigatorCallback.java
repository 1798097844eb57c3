/*
 * The permanent menu's item callback: opens the route of the item clicked as a top-level
 * destination (kind 2).
 */
package unnamed;

import kotlin.Unit;

public final class NavigatorCallback implements OneArgFunction {
    public final AppNavController navigator;
    public final byte kind;

    public NavigatorCallback(AppNavController navigator, byte kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object route) {
        ConversationScreens.openDestination((NavController) this.navigator, (String) route);
        return Unit.INSTANCE;
    }
}
