/*
 * The manage screens' list items and their actions. Kind 0: a community member's row (make admin,
 * remove through the removal dialog); kind 1: a group member's row (the caller's permission toggle,
 * remove through the removal dialog). Kind 4: make the member a community admin; kind 5: open the
 * leave dialog (and, as an item, the leave chip); kind 6: flip the admin-only flag; kind 7: the
 * group's add-member sheet as an item, and its sink (a friend picked joins the managed group).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.elvadex.app.R;

public final class ManageItemLambda implements v61, g71, Function3 {
    public final byte kind;
    public final GroupMember member;
    public final boolean isAdmin;
    public final CommunityState state;
    public final k52 holder;
    public final v61 onPermissionToggle;

    public ManageItemLambda(byte kind, GroupMember member, boolean isAdmin, CommunityState state, k52 holder, v61 onPermissionToggle) {
        this.kind = kind;
        this.member = member;
        this.isAdmin = isAdmin;
        this.state = state;
        this.holder = holder;
        this.onPermissionToggle = onPermissionToggle;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 4:
                this.state.makeAdmin(this.member.id);
                break;
            case 5:
                this.holder.setValue(Boolean.TRUE);
                break;
            default:
                this.holder.setValue(Boolean.valueOf(!((Boolean) this.holder.getValue()).booleanValue()));
                break;
        }
        return Unit.INSTANCE;
    }

    /** Kind 7's sink. */
    @Override
    public final Object g(Object friend) {
        this.state.addGroupMember(((Friend) friend).id);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        if (this.kind == 7) {
            CommunityComposables.addMemberSheet(this.state, this, (ca0) composer, 0);
            return Unit.INSTANCE;
        }
        if (this.kind == 5) {
            ChipCompose.a(l53.g(R.string.leave), this, null, ButtonStyle.DangerMono, !this.state.isLeaving(), false, null, (ca0) composer, 0, 228);
            return Unit.INSTANCE;
        }
        v61 onToggle = this.kind == 0 ? new ManageItemLambda((byte) 4, this.member, this.isAdmin, this.state, null, null) : this.onPermissionToggle;
        CommunityComposables.groupMemberRow(this.member, this.isAdmin, this.state.isBusy(), onToggle,
                new MemberRemoveLambda(this.holder, (byte) 1, this.member), (ca0) composer, 0);
        return Unit.INSTANCE;
    }
}
