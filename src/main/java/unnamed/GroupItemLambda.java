/*
 * One row of the groups list (TaggedLambda kind 4), given its index, as SidebarParts.ChatList draws
 * a row: the group's name over its member count. A click hands the group to onOpen. The row takes
 * no long press, so onLongPress is only kept.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import org.elvadex.app.R;

public final class GroupItemLambda implements Function4 {
    public final List groups;
    public final Transformer onOpen;
    public final Transformer onLongPress;
    public final byte kind;

    public GroupItemLambda(List groups, Transformer onOpen, Transformer onLongPress, byte kind) {
        this.groups = groups;
        this.onOpen = onOpen;
        this.onLongPress = onLongPress;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        GroupInfo group = (GroupInfo) this.groups.get((Integer) index);
        ChatListEntry entry = new ChatListEntry(group.id, group.name, StringResources.get(R.string.n_members, group.memberCount), 0);
        SidebarParts.ChatList(new ChatListState(Collections.singletonList(entry)), id -> this.onOpen.transform(group), null, ModifierCompanion.INSTANCE, (ViewModel) composer, 0);
        return Unit.INSTANCE;
    }
}
