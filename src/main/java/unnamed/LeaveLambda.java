/*
 * The community screen's callback bound to the screen's coroutine scope and the community state
 * (DispatchLambda kind 6 hands it to CommunityComposables.content), by kind: 19 leaves the
 * community whose id it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class LeaveLambda implements Function1 {
    public final CoroutineScope scope;
    public final CommunityState state;
    public final byte kind;

    public LeaveLambda(CoroutineScope scope, CommunityState state, byte kind) {
        this.scope = scope;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object communityId) {
        // CommunityState.leave launches on the state's own scope and marks it leaving meanwhile.
        this.state.leave(((Number) communityId).longValue());
        return Unit.INSTANCE;
    }
}
