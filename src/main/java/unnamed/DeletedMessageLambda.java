/*
 * Replays MessageComposables.DeletedMessageNotice with its arguments (kind 0).
 */
package unnamed;

import kotlin.Unit;

public final class DeletedMessageLambda implements ComposeFunction {
    public final TextEventResult msg;
    public final int changed;
    public final byte kind;

    public DeletedMessageLambda(TextEventResult msg, int changed, byte kind) {
        this.msg = msg;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The replay uses the flags captured at construction with bit 1 set, passed through
        // ChangedFlags.update, and treats obj as the composer.
        MessageComposables.DeletedMessageNotice(this.msg, (ca0) obj, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
