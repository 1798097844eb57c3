/*
 * An open group chat: its id, the messages on screen, and the member names and signing keys
 * (SignerKeys) by member id that its incoming messages are decrypted against. copy follows the
 * data-class copy with a defaults mask over the group's fields, in which bit 0x10 is the message
 * list (the third value argument) and bit 0x80 the pending names (the sixth).
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class GroupData {
    public final long id;
    public final List<TextEventResult> messages;
    public final Map memberNames;
    public final Map memberKeys;
    /**
     * The members' X25519 and ML-KEM keys (PublicKeyBundle) by member id, that a group message is
     * sealed for; empty until the members are read.
     */
    public final Map recipientKeys;
    /** The group's name when the code that opened it knows it, else null. */
    public String name;
    /**
     * Member id to the key fingerprint of a member whose key changed, waiting to be accepted:
     * ActionRunner kind 0 stores them as trusted and empties the map. GroupSyncJob fills it
     * (indexMembers).
     */
    public Map pendingNames = java.util.Collections.emptyMap();
    /** Member id to the id of the newest message that member has read (group_read, the tunnel's reads). */
    public Map readMarkers = java.util.Collections.emptyMap();
    /** The warning the group screen shows over the messages (SignatureState.of). */
    public final SignatureState signature;

    /** A group opened before its members are read: no member names or keys yet. */
    public GroupData(long id, List<TextEventResult> messages) {
        this(id, messages, java.util.Collections.emptyMap(), java.util.Collections.emptyMap());
    }

    public GroupData(Map memberNames, Map memberKeys) {
        this(0L, null, memberNames, memberKeys);
    }

    public GroupData(long id, List<TextEventResult> messages, Map memberNames, Map memberKeys) {
        this(id, messages, memberNames, memberKeys, java.util.Collections.emptyMap());
    }

    public GroupData(long id, List<TextEventResult> messages, Map memberNames, Map memberKeys, Map recipientKeys) {
        this.id = id;
        this.messages = messages;
        this.memberNames = memberNames;
        this.memberKeys = memberKeys;
        this.recipientKeys = recipientKeys;
        this.signature = SignatureState.of(messages);
    }

    /** The members' signing keys by member id, under the name the key-change handler reads. */
    public final Map getMembers() {
        return this.memberKeys;
    }

    public final long getGroupId() {
        return this.id;
    }

    public static GroupData copy(GroupData group, Object a, Object b, List<TextEventResult> messages, Object c, Object d, Object e, Object f, Object g, int mask) {
        GroupData copy = new GroupData(group.id, (mask & 0x10) != 0 ? group.messages : messages, group.memberNames, group.memberKeys, group.recipientKeys);
        copy.name = group.name;
        copy.pendingNames = (mask & 0x80) != 0 ? group.pendingNames : (Map) e;
        copy.readMarkers = group.readMarkers;
        return copy;
    }
}
