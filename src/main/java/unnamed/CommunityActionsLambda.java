/*
 * The community manage screen's items after the header: for an admin, the name and description
 * fields, the admin-only toggle and the save chip (the name, description and flag go to
 * CommunityState.updateSettings); one row per member; the leave chip, once the community is loaded.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import org.elvadex.app.R;

public final class CommunityActionsLambda implements g71, v61, Function3 {
    public final boolean isAdmin;
    public final Community info;
    public final CommunityState state;
    public final k52 name;
    public final k52 description;
    public final k52 onlyAdminChat;
    public final CoroutineScope scope;
    public final k52 memberToRemove;
    public final k52 showLeaveDialog;

    public CommunityActionsLambda(boolean isAdmin, Community info, CommunityState state, k52 name, k52 description, k52 onlyAdminChat, CoroutineScope scope, k52 memberToRemove, k52 showLeaveDialog) {
        this.isAdmin = isAdmin;
        this.info = info;
        this.state = state;
        this.name = name;
        this.description = description;
        this.onlyAdminChat = onlyAdminChat;
        this.scope = scope;
        this.memberToRemove = memberToRemove;
        this.showLeaveDialog = showLeaveDialog;
    }

    @Override
    public final Object g(Object scope) {
        LazyItems items = (LazyItems) scope;
        if (this.isAdmin) {
            items.item("settings", this);
        }
        for (GroupMember member : (List<GroupMember>) this.state.members.getValue()) {
            items.item(Long.valueOf(member.id), new ManageItemLambda((byte) 0, member, this.isAdmin, this.state, this.memberToRemove, null));
        }
        if (this.info != null) {
            items.item("leave", new ManageItemLambda((byte) 5, null, false, this.state, this.showLeaveDialog, null));
        }
        return Unit.INSTANCE;
    }

    /** The save chip. */
    @Override
    public final Object a() {
        this.state.updateSettings((String) this.name.getValue(), (String) this.description.getValue(), ((Boolean) this.onlyAdminChat.getValue()).booleanValue());
        return Unit.INSTANCE;
    }

    /** The settings item. */
    @Override
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        ca0 c = (ca0) composer;
        boolean busy = this.state.isBusy();
        // The name and description fields, as the new community dialog has them.
        new NameFieldsLambda(this.name, this.description, (byte) 1).invoke(c, 0);
        CommunityComposables.toggleSettingRow(l53.g(R.string.admin_only_write), ((Boolean) this.onlyAdminChat.getValue()).booleanValue(), !busy,
                new ManageItemLambda((byte) 6, null, false, this.state, this.onlyAdminChat, null), c, 0);
        ChipCompose.a(l53.g(R.string.save), this, null, ButtonStyle.Default, !busy, false, null, c, 0, 228);
        return Unit.INSTANCE;
    }
}
