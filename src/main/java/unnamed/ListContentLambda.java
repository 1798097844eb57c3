package unnamed;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * The lambdas of ComposeUtilsKt.NotificationList's lazy list, chosen by kind: kind 17 declares one
 * item per notification (keyed by its id), kind 18 is one item's content (a NotificationItem),
 * kind 19 the item's click, which hands the notification to onItemClick.
 */
public final class ListContentLambda implements Lambda1, kotlin.jvm.functions.Function3, UnitCallback {
    public final Object items;
    public final Lambda1 onItemClick;
    public final byte kind;

    public ListContentLambda(Object items, Lambda1 onItemClick, byte kind) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.kind = kind;
    }

    /** Kind 17: the list content, given the lazy list scope. */
    @Override
    public final Object invoke(Object scope) {
        LazyItems lazyItems = (LazyItems) scope;
        for (Object item : (ArrayList) this.items) {
            MessageEvent event = (MessageEvent) item;
            lazyItems.item(Long.valueOf(event.id), new ListContentLambda(event, this.onItemClick, (byte) 18));
        }
        return Unit.INSTANCE;
    }

    /** Kind 18: one item, given the item scope. */
    @Override
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        MessageEvent event = (MessageEvent) this.items;
        ComposerState ui = (ComposerState) composer;
        Object onClick = ui.rememberedValue();
        if (ui.changed(event) || onClick == ComposeMarkers.EMPTY) {
            onClick = new ListContentLambda(event, this.onItemClick, (byte) 19);
            ui.updateRememberedValue(onClick);
        }
        ComposeUtilsKt.NotificationItem(event, (UnitCallback) onClick, ui, 0);
        return Unit.INSTANCE;
    }

    /** Kind 19: a click on the item. */
    @Override
    public final Object invoke() {
        return this.onItemClick.invoke(this.items);
    }
}
