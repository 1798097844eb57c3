/*
 * Kind 5: restarts CommunityComposables.friendRow with the same arguments. Kind 0: a member badge's
 * content (CommunityComposables.memberNameBadge): the member's name and, when given, the remove
 * action, clickable only when allowed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RowBlock implements Function2 {
    public final Friend friend;
    public final GroupMember member;
    public final String text;
    /**
     * flag holds isBusy for a friend row and permissionClickable for a member badge; invoke passes
     * it on as friendRow's third argument or as the chip's enabled argument.
     */
    public final boolean flag;
    public final v61 onAction;
    /**
     * Used only by the kind 5 restart, which passes it with bit 1 set (changed | 1); the member
     * constructor leaves it 0.
     */
    public final int changed;
    public final byte kind;

    public RowBlock(Friend friend, String actionButtonText, boolean isBusy, v61 onAction, int changed, byte kind) {
        this.friend = friend;
        this.member = null;
        this.text = actionButtonText;
        this.flag = isBusy;
        this.onAction = onAction;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * Sets kind to 0 and friend to null, so invoke always takes the badge path for objects built
     * here.
     */
    public RowBlock(GroupMember member, String permissionText, v61 onRemoveMember, boolean permissionClickable) {
        this.friend = null;
        this.member = member;
        this.text = permissionText;
        this.flag = permissionClickable;
        this.onAction = onRemoveMember;
        this.changed = 0;
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ca0 c = (ca0) composer;
        // Every kind other than 5 takes the badge path, which reads member, and member is set only
        // by the second constructor.
        if (this.kind == 5) {
            CommunityComposables.friendRow(this.friend, this.text, this.flag, this.onAction, c, this.changed | 1);
            return Unit.INSTANCE;
        }
        kj3.b(this.member.name, null, TextColor.b, 0L, 0L, null, 0L, 2, false, 1, 0, hp3.b.j, c, 0, 24960, 110586);
        // With null text no chip is composed, so the badge shows only the name.
        if (this.text != null) {
            ChipCompose.a(this.text, this.onAction, null, ButtonStyle.DangerMono, this.flag, false, null, c, 0, 228);
        }
        return Unit.INSTANCE;
    }
}
