/*
 * Restarts CommunityComposables.groupMemberRow with the same arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one groupMemberRow call. Each invoke repeats that call with the composer
 * it is handed, so the row's member, flags and callbacks stay as they were captured.
 */
public final class GroupMemberRowBlock implements Function2 {
    public final GroupMember member;
    public final boolean isCurrentUserAdmin;
    public final boolean isBusy;
    public final v61 onPermissionToggle;
    public final v61 onRemoveMember;
    public final int changed;

    public GroupMemberRowBlock(GroupMember member, boolean isCurrentUserAdmin, boolean isBusy, v61 onPermissionToggle, v61 onRemoveMember, int changed) {
        this.member = member;
        this.isCurrentUserAdmin = isCurrentUserAdmin;
        this.isBusy = isBusy;
        this.onPermissionToggle = onPermissionToggle;
        this.onRemoveMember = onRemoveMember;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // changedArg is never read. Bit 0 is set on the stored changed value, so 6 is passed as 7
        // and 7 stays 7.
        CommunityComposables.groupMemberRow(this.member, this.isCurrentUserAdmin, this.isBusy, this.onPermissionToggle, this.onRemoveMember, (ca0) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
