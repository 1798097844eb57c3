/*
 * Keeps the event, click callback and flags of one NotificationItem call; invoke repeats that call
 * with the composer it receives and the stored flags with bit 0 set, and the kind byte plays no
 * part in it.
 */
package unnamed;

import kotlin.Unit;

/**
 * Restart lambda of ComposeUtilsKt.NotificationItem (kind 12): composes it again with the
 * arguments it ran with.
 */
public final class ItemRestart implements kotlin.jvm.functions.Function2 {
    public final byte kind;
    public final int changed;
    public final MessageEvent event;
    public final UnitCallback onClick;

    public ItemRestart(byte kind, int changed, MessageEvent event, UnitCallback onClick) {
        this.kind = kind;
        this.changed = changed;
        this.event = event;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposeUtilsKt.NotificationItem(this.event, this.onClick, (ComposerState) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
