/*
 * The open community chat: the community and the messages on screen. Only what the realtime handlers
 * read is here so far; copy replaces the message list.
 */
package unnamed;

import java.util.List;

public final class CommunityData {
    public final Community community;
    public final List<TextEventResult> messages;
    /** The members with their signing keys, that incoming messages are checked against. */
    public final List<GroupMember> members;

    public CommunityData(Community community, List<TextEventResult> messages) {
        this(community, messages, java.util.Collections.emptyList());
    }

    public CommunityData(Community community, List<TextEventResult> messages, List<GroupMember> members) {
        this.community = community;
        this.messages = messages;
        this.members = members;
    }

    /** The community and the messages under the names the realtime collectors read them by. */
    public final Community getData() {
        return this.community;
    }

    /** The community under the name the community send reads it by. */
    public final Community getChat() {
        return this.community;
    }

    public final List<TextEventResult> getItems() {
        return this.messages;
    }

    public static CommunityData copy(CommunityData data, List<TextEventResult> messages) {
        return new CommunityData(data.community, messages, data.members);
    }
}
