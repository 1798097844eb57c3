/*
 * The leave dialog's confirm on the community manage screen: closes the dialog and leaves the
 * community.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class LeaveLambda implements v61 {
    public final CoroutineScope scope;
    public final k52 showDialog;
    public final CommunityState state;
    public final long communityId;

    public LeaveLambda(CoroutineScope scope, k52 showDialog, CommunityState state, long communityId) {
        this.scope = scope;
        this.showDialog = showDialog;
        this.state = state;
        this.communityId = communityId;
    }

    @Override
    public final Object a() {
        this.showDialog.setValue(Boolean.FALSE);
        this.state.leave(this.communityId);
        return Unit.INSTANCE;
    }
}
