/*
 * The open community chat: the community and the messages on screen. Only what the realtime handlers
 * read is here so far; copy replaces the message list.
 */
package unnamed;

import java.util.List;

public final class CommunityData {
    public final Community community;
    public final List<TextEventResult> messages;

    public CommunityData(Community community, List<TextEventResult> messages) {
        this.community = community;
        this.messages = messages;
    }

    public static CommunityData copy(CommunityData data, List<TextEventResult> messages) {
        return new CommunityData(data.community, messages);
    }
}
