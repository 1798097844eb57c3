/*
 * Kind 0: the community manage screen's load effect, keyed by the community's id: loads that
 * community and its members into the state (CommunityState.manage).
 */
package unnamed;

import kotlin.Unit;

public final class CommunityMemberLambda implements k71 {
    public final byte kind;
    public final long communityId;
    public final CommunityState state;
    public final Object completion;

    public CommunityMemberLambda(byte kind, long communityId, CommunityState state, Object completion) {
        this.kind = kind;
        this.communityId = communityId;
        this.state = state;
        this.completion = completion;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        this.state.manage(this.communityId);
        return Unit.INSTANCE;
    }
}
