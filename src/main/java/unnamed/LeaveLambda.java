/*
 * The leave dialog's confirm on the community manage screen: closes the dialog and leaves the
 * community. Kind 19 (DispatchLambda kind 6 hands it to CommunityComposables.content) is the
 * community screen's callback instead: it leaves the community whose id it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class LeaveLambda implements v61, Function1 {
    public final CoroutineScope scope;
    public final k52 showDialog;
    public final CommunityState state;
    public final long communityId;
    public final byte kind;

    public LeaveLambda(CoroutineScope scope, k52 showDialog, CommunityState state, long communityId) {
        this.scope = scope;
        this.showDialog = showDialog;
        this.state = state;
        this.communityId = communityId;
        this.kind = 0;
    }

    public LeaveLambda(CoroutineScope scope, CommunityState state, byte kind) {
        this.scope = scope;
        this.showDialog = null;
        this.state = state;
        this.communityId = 0L;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.showDialog.setValue(Boolean.FALSE);
        this.state.leave(this.communityId);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object communityId) {
        // CommunityState.leave launches on the state's own scope and marks it leaving meanwhile.
        this.state.leave(((Number) communityId).longValue());
        return Unit.INSTANCE;
    }
}
