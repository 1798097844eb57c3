/*
 * The open group chat: its id and the messages on screen. Only what the realtime handlers read is
 * here so far. copy follows the data-class copy with a defaults mask over the group's fields, in
 * which bit 0x10 is the message list (the third value argument); the others belong to fields that
 * come with the group screens and are not kept yet.
 */
package unnamed;

import java.util.List;

public final class GroupData {
    public final long id;
    public final List<TextEventResult> messages;

    public GroupData(long id, List<TextEventResult> messages) {
        this.id = id;
        this.messages = messages;
    }

    public final long getGroupId() {
        return this.id;
    }

    public static GroupData copy(GroupData group, Object a, Object b, List<TextEventResult> messages, Object c, Object d, Object e, Object f, Object g, int mask) {
        return new GroupData(group.id, (mask & 0x10) != 0 ? group.messages : messages);
    }
}
