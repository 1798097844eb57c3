/*
 * The modal menu's item callback (kind 16): closes the menu and opens the clicked item's route as a
 * top-level destination.
 */
package unnamed;

import kotlin.Unit;

public final class NavStateCallback implements OneArgFunction {
    public final AppNavController navigator;
    public final WritableState menuOpen;
    public final byte kind;

    public NavStateCallback(AppNavController navigator, WritableState menuOpen, byte kind) {
        this.navigator = navigator;
        this.menuOpen = menuOpen;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object route) {
        ConversationScreens.updateFlag(this.menuOpen, false);
        ConversationScreens.openDestination((NavController) this.navigator, (String) route);
        return Unit.INSTANCE;
    }
}
