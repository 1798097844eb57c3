/*
 * Restarts CommunityComposables.groupMemberActions with the same arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one groupMemberActions call so that the composer can run the same call
 * again later.
 */
public final class GroupActionsBlock implements Function2 {
    public final CommunityState state;
    public final long groupId;
    public final v61 onPermissionToggle;
    public final v61 onRemoveMember;
    public final int changed;

    public GroupActionsBlock(CommunityState state, long groupId, v61 onPermissionToggle, v61 onRemoveMember, int changed) {
        this.state = state;
        this.groupId = groupId;
        this.onPermissionToggle = onPermissionToggle;
        this.onRemoveMember = onRemoveMember;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The second argument is ignored. The stored changed flags are reused with bit 0 forced
        // on, so the value passed is always odd: 4 becomes 5, and 5 stays 5.
        CommunityComposables.groupMemberActions(this.state, this.groupId, this.onPermissionToggle, this.onRemoveMember, (ca0) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
