/*
 * The compact layout's modal menu, over the content while it is open: a Close menu entry (its
 * dismiss) and the permanent menu's entries. progress reads how far it is open (0 to 1); the last
 * argument (its modifier) defaults to the empty one when null.
 */
package unnamed;

import org.elvadex.app.R;

public final class ModalMenu {
    private ModalMenu() {
    }

    public static final void show(Destination destination, String accountName, String accountDetail, int badgeCount,
            ValueProvider onHeader, OneArgFunction onItem, ValueProvider onConnection, ValueProvider onDetail,
            ValueProvider onBridge, ValueProvider onRefresh, ValueProvider onClose, ValueProvider onTour,
            ValueProvider progress, ComposeElement modifier, Composer composer, int changed) {
        composer.startRestartGroup(1469391533);
        composer.startNode();
        composer.useNode();
        NodeUpdater.set(composer, UiNodeSetters.setModifier, modifier == null ? EmptyModifier.INSTANCE : modifier);
        composer.emitText(StringResources.get(R.string.menu_close), new ClickModifier(onClose, true, null));
        PermanentMenu.entries(destination, accountName, accountDetail, badgeCount, onHeader, onItem, onConnection, onDetail,
                onBridge, onRefresh, onTour, composer);
        composer.endNode(true);
        composer.endRestartGroup();
    }
}
