/*
 * Restarts one of CommunityComposables' create dialogs with the same arguments: kind 7 the new
 * group dialog, kind 8 the new community dialog.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CommunityDialogBlock implements Function2 {
    public final CommunityState state;
    public final g71 sink;
    public final v61 onDismiss;
    public final int changed;
    public final byte kind;

    public CommunityDialogBlock(CommunityState state, g71 sink, v61 onDismiss, int changed, byte kind) {
        this.state = state;
        this.sink = sink;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Any kind other than 7 composes the new community dialog, so kind 8 is never tested for
        // directly.
        if (this.kind == 7) {
            // The same state, sink and onDismiss are passed back so the rerun sees the inputs of
            // the first call; bit 1 is set on the saved changed bits, and the incoming changedArg
            // is not used.
            CommunityComposables.newGroupDialog(this.state, this.sink, this.onDismiss, (ca0) composer, this.changed | 1);
        } else {
            CommunityComposables.newCommunityDialog(this.state, this.sink, this.onDismiss, (ca0) composer, this.changed | 1);
        }
        return Unit.INSTANCE;
    }
}
