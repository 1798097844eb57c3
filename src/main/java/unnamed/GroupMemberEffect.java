/*
 * Kind 0: the group manage screen's load effect, keyed by the group's id: loads that group and its
 * members into the state (CommunityState.manageGroup).
 */
package unnamed;

import kotlin.Unit;

public final class GroupMemberEffect implements k71 {
    public final byte kind;
    public final long groupId;
    public final CommunityState state;
    public final Object completion;

    public GroupMemberEffect(byte kind, long groupId, CommunityState state, Object completion) {
        this.kind = kind;
        this.groupId = groupId;
        this.state = state;
        this.completion = completion;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        this.state.manageGroup(this.groupId);
        return Unit.INSTANCE;
    }
}
