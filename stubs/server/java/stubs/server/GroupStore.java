// Local stand-in server for tests and the start example: groups, their members, messages and read markers, in memory.
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Groups by id; GroupRoutes reads and changes them under this store's lock. */
public final class GroupStore {
    /** One group: its owner, members in joining order, messages and how far each member read. */
    static final class Group {
        final long id;
        final long ownerId;
        final String createdAt = Instant.now().toString();
        volatile String name;
        final Set<Long> members = new LinkedHashSet<>();
        final List<GroupMessage> messages = new ArrayList<>();
        final Map<Long, Long> reads = new LinkedHashMap<>();

        Group(long id, long ownerId, String name) {
            this.id = id;
            this.ownerId = ownerId;
            this.name = name;
        }
    }

    /** One group message as sent: ciphertext, IV, the content key sealed per member, signatures. */
    static final class GroupMessage {
        final long id;
        final long groupId;
        final long senderId;
        final String content;
        final String iv;
        final String encryptedKeysJson;
        final String keyType;
        final String signatures;
        final Long msgTs;
        final Long attachmentId;
        final String ts = Instant.now().toString();
        volatile boolean deleted;

        GroupMessage(long id, long groupId, long senderId, JsonNode body) {
            this.id = id;
            this.groupId = groupId;
            this.senderId = senderId;
            this.content = body.path("content").asText("");
            this.iv = body.path("iv").asText("");
            JsonNode keys = body.get("encrypted_keys_json");
            this.encryptedKeysJson = keys == null || keys.isNull() ? null : keys.isTextual() ? keys.asText() : Json.write(keys);
            this.keyType = body.path("key_type").asText("");
            JsonNode signatures = body.get("signatures");
            this.signatures = signatures == null || signatures.isNull() ? null
                    : signatures.isTextual() ? signatures.asText() : Json.write(signatures);
            this.msgTs = this.signatures != null && body.hasNonNull("msg_ts") ? Long.valueOf(body.get("msg_ts").asLong()) : null;
            this.attachmentId = body.hasNonNull("attachment_id") ? Long.valueOf(body.get("attachment_id").asLong()) : null;
        }
    }

    private final Map<Long, Group> groups = new LinkedHashMap<>();
    private long nextGroupId = 1;
    /** Group message ids run apart from direct ones; they start high so that the two never meet. */
    private long nextMessageId = 1_000_000;

    synchronized Group create(long ownerId, String name) {
        Group group = new Group(nextGroupId++, ownerId, name);
        group.members.add(ownerId);
        groups.put(group.id, group);
        return group;
    }

    synchronized Group find(long id) {
        return groups.get(id);
    }

    synchronized List<Group> of(long userId) {
        List<Group> mine = new ArrayList<>();
        for (Group group : groups.values()) {
            if (group.members.contains(userId)) {
                mine.add(group);
            }
        }
        return mine;
    }

    synchronized GroupMessage add(Group group, long senderId, JsonNode body) {
        GroupMessage message = new GroupMessage(nextMessageId++, group.id, senderId, body);
        group.messages.add(message);
        return message;
    }

    synchronized GroupMessage findMessage(long id) {
        for (Group group : groups.values()) {
            for (GroupMessage message : group.messages) {
                if (message.id == id) {
                    return message;
                }
            }
        }
        return null;
    }
}
