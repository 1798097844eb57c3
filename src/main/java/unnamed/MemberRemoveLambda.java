/*
 * Kind 0: the group removal dialog's dismiss: no member is pending any more. Kind 1: a member row's
 * remove: that member becomes the pending one, which opens the dialog.
 */
package unnamed;

import kotlin.Unit;

public final class MemberRemoveLambda implements v61 {
    public final k52 pending;
    public final byte kind;
    public final GroupMember member;

    public MemberRemoveLambda(k52 pending, byte kind) {
        this(pending, kind, null);
    }

    public MemberRemoveLambda(k52 pending, byte kind, GroupMember member) {
        this.pending = pending;
        this.kind = kind;
        this.member = member;
    }

    @Override
    public final Object a() {
        this.pending.setValue(this.kind == 1 ? this.member : null);
        return Unit.INSTANCE;
    }
}
