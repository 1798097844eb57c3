/*
 * The group manage screen's items after the header, once the group is loaded: the name field
 * (GroupNameEditor; the owner saves a new name); one row per member, with the caller's permission
 * toggle and removal through the screen's removal dialog; for the owner, the add-member sheet.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class GroupActionsLambda implements g71 {
    public final v61 onPermissionToggle;
    public final v61 onRemoveMember;
    public final CommunityState state;
    public final boolean isAdmin;
    public final k52 name;
    public final CoroutineScope scope;
    public final k52 memberToRemove;

    public GroupActionsLambda(v61 onPermissionToggle, v61 onRemoveMember, CommunityState state, boolean isAdmin, k52 name, CoroutineScope scope, k52 memberToRemove) {
        this.onPermissionToggle = onPermissionToggle;
        this.onRemoveMember = onRemoveMember;
        this.state = state;
        this.isAdmin = isAdmin;
        this.name = name;
        this.scope = scope;
        this.memberToRemove = memberToRemove;
    }

    @Override
    public final Object g(Object scope) {
        LazyItems items = (LazyItems) scope;
        GroupInfo info = (GroupInfo) this.state.group.getValue();
        if (info != null) {
            items.item("name", new GroupNameEditor((StringState) this.name, info.isOwner, this.state, this.scope));
        }
        for (GroupMember member : (List<GroupMember>) this.state.members.getValue()) {
            items.item(Long.valueOf(member.id), new ManageItemLambda((byte) 1, member, this.isAdmin, this.state, this.memberToRemove, this.onPermissionToggle));
        }
        if (info != null && info.isOwner) {
            items.item("add", new ManageItemLambda((byte) 7, null, false, this.state, null, null));
        }
        return Unit.INSTANCE;
    }
}
