/*
 * Restarts CommunityComposables.memberNameBadge with the same arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MemberNameBlock implements Function2 {
    public final GroupMember member;
    public final String permissionText;
    public final boolean permissionClickable;
    public final v61 onRemoveMember;
    /**
     * Flags from the original memberNameBadge call. invoke ignores its own changedArg and replays
     * these instead.
     */
    public final int changed;

    public MemberNameBlock(GroupMember member, String permissionText, boolean permissionClickable, v61 onRemoveMember, int changed) {
        this.member = member;
        this.permissionText = permissionText;
        this.permissionClickable = permissionClickable;
        this.onRemoveMember = onRemoveMember;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The flags go in with their lowest bit set and without passing through
        // ChangedFlags.update. The composer is cast to ca0, so any other type throws
        // ClassCastException.
        CommunityComposables.memberNameBadge(this.member, this.permissionText, this.permissionClickable, this.onRemoveMember, (ca0) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
