/*
 * Restarts CommunityComposables.communityMemberActions with the same arguments (kind 2).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CommunityMemberBlock implements Function2 {
    public final CommunityState state;
    public final long communityId;
    /**
     * The changed mask from the original call; invoke passes it on with its low bit set.
     */
    public final int changed;
    public final byte kind;

    public CommunityMemberBlock(CommunityState state, long communityId, int changed, byte kind) {
        this.state = state;
        this.communityId = communityId;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        CommunityComposables.communityMemberActions(this.state, this.communityId, (ca0) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
