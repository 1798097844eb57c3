/*
 * A removal dialog's confirm: closes the dialog (the pending member becomes null) and removes the
 * member; kind 2 from the managed group, kind 3 from the managed community.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class MemberActionLambda implements v61 {
    public final CoroutineScope scope;
    public final k52 pending;
    public final CommunityState state;
    public final GroupMember member;
    public final byte kind;

    public MemberActionLambda(CoroutineScope scope, k52 pending, CommunityState state, GroupMember member, byte kind) {
        this.scope = scope;
        this.pending = pending;
        this.state = state;
        this.member = member;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.pending.setValue(null);
        if (this.kind == 2) {
            this.state.removeGroupMember(this.member.id);
        } else {
            this.state.removeMember(this.member.id);
        }
        return Unit.INSTANCE;
    }
}
