/*
 * The wide layout's permanent menu: the account's name (opens the profile) and detail line (opens
 * the user profile), one entry per shell destination (ScreenRoute.ALL; the current one is the
 * destination given, and the messages entry carries the badge count), the connection and bridge
 * entries, and Refresh and Tour. ModalMenu shows the same entries.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import org.elvadex.app.R;

public final class PermanentMenu {
    private PermanentMenu() {
    }

    public static final void show(Destination destination, String accountName, String accountDetail, int badgeCount,
            ValueProvider onHeader, OneArgFunction onItem, ValueProvider onConnection, ValueProvider onDetail,
            ValueProvider onBridge, ValueProvider onRefresh, ValueProvider onTour, ComposeElement modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(-1016093512);
        composer.startNode();
        composer.useNode();
        NodeUpdater.set(composer, UiNodeSetters.setModifier, modifier);
        entries(destination, accountName, accountDetail, badgeCount, onHeader, onItem, onConnection, onDetail, onBridge,
                onRefresh, onTour, composer);
        composer.endNode(true);
        composer.endRestartGroup();
    }

    /** The menu's entries, each a text whose node takes the entry's click. */
    static final void entries(Destination destination, String accountName, String accountDetail, int badgeCount,
            ValueProvider onHeader, Function1 onItem, ValueProvider onConnection, ValueProvider onDetail,
            ValueProvider onBridge, ValueProvider onRefresh, ValueProvider onTour, Composer composer) {
        composer.emitText(accountName, new ClickModifier(onHeader, true, null));
        if (accountDetail != null) {
            composer.startReplaceableGroup(-1016090011);
            composer.emitText(accountDetail, new ClickModifier(onDetail, true, null));
            composer.endGroup(false);
        } else {
            composer.startReplaceableGroup(-1016088765);
            composer.endGroup(false);
        }
        for (Object item : ScreenRoute.ALL) {
            ScreenRoute route = (ScreenRoute) item;
            composer.startMovableGroup(-1016085320, 0, route.route, null);
            String title = StringResources.get(route.titleRes);
            if (Equality.areEqual(route, destination)) {
                title = "\u203a ".concat(title);
            }
            composer.emitText(title, new ClickModifier(new MenuItemClick(onItem, route.route), true, null));
            if (route == ScreenRoute.CONVERSATIONS && badgeCount > 0) {
                composer.emitText(String.valueOf(badgeCount), EmptyModifier.INSTANCE);
            }
            composer.endGroup(false);
        }
        composer.emitText(StringResources.get(R.string.conn_tab_connection), new ClickModifier(onConnection, true, null));
        composer.emitText(StringResources.get(R.string.conn_tab_bridge), new ClickModifier(onBridge, true, null));
        composer.emitText(StringResources.get(R.string.menu_refresh), new ClickModifier(onRefresh, true, null));
        composer.emitText(StringResources.get(R.string.tour_menu_tour_t), new ClickModifier(onTour, true, null));
    }
}
