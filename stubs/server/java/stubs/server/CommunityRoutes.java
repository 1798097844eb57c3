// Local stand-in server for tests and the start example: communities (list, browse, create, join, leave, detail, messages, send, settings, admins, member removal) over HTTP and socket.io.
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A community has an owner, admins (the owner counts as one) and members, a name, a description and
 * the only-admin-chat flag. Its messages are kept as sent (ciphertext, IV, the content key sealed
 * for each member in encrypted_keys_json, key type, signatures, the signed send time) and relayed to
 * every member's room as receive_community_message. Members read the history; only members send,
 * and while only_admin_chat is on only admins. Admins change the settings, make admins and remove
 * members (never the owner); the owner cannot leave.
 */
public final class CommunityRoutes {
    /** One community as stored. */
    static final class Community {
        final long id;
        final long ownerId;
        final String createdAt = Instant.now().toString();
        volatile String name;
        volatile String description;
        volatile boolean onlyAdminChat;
        final Set<Long> members = new LinkedHashSet<>();
        final Set<Long> admins = new LinkedHashSet<>();

        Community(long id, long ownerId, String name, String description) {
            this.id = id;
            this.ownerId = ownerId;
            this.name = name;
            this.description = description;
            members.add(ownerId);
            admins.add(ownerId);
        }
    }

    /** One community message as stored. */
    static final class Message {
        final long id;
        final long communityId;
        final long senderId;
        final String content;
        final String iv;
        final String encryptedKeysJson;
        final String keyType;
        final String signatures;
        final Long msgTs;
        final String ts = Instant.now().toString();

        Message(long id, long communityId, long senderId, Map<String, String> form) {
            this.id = id;
            this.communityId = communityId;
            this.senderId = senderId;
            this.content = form.getOrDefault("message", "");
            this.iv = form.getOrDefault("iv", "");
            this.encryptedKeysJson = form.getOrDefault("encrypted_keys_json", "");
            this.keyType = form.getOrDefault("key_type", "");
            String signed = form.get("signatures");
            this.signatures = signed == null || signed.isEmpty() ? null : signed;
            // msg_ts is signed together with the signatures; without them it is not kept.
            Long sentAt = null;
            if (this.signatures != null && form.get("msg_ts") != null) {
                try {
                    sentAt = Long.valueOf(form.get("msg_ts"));
                } catch (NumberFormatException e) {
                    sentAt = null;
                }
            }
            this.msgTs = sentAt;
        }
    }

    private final ServerState state;
    private final Realtime realtime;
    private final List<Community> communities = new ArrayList<>();
    private final List<Message> messages = new ArrayList<>();
    private long nextCommunityId = 1;
    private long nextMessageId = 1;

    private CommunityRoutes(ServerState state, Realtime realtime) {
        this.state = state;
        this.realtime = realtime;
    }

    public static CommunityRoutes register(Router router, ServerState state, Realtime realtime) {
        CommunityRoutes routes = new CommunityRoutes(state, realtime);
        state.communities = routes;
        router.get("/api/communities", routes::mine);
        router.post("/api/communities", routes::create);
        router.get("/api/communities/browse", routes::browse);
        router.get("/api/communities/{id}", routes::detail);
        router.get("/api/communities/{id}/messages", routes::history);
        router.post("/api/communities/{id}/join", routes::join);
        router.post("/api/communities/{id}/leave", routes::leave);
        router.post("/api/communities/{id}/settings", routes::settings);
        router.post("/api/communities/{id}/members/admin", routes::makeAdmin);
        router.post("/api/communities/{id}/members/remove", routes::removeMember);
        router.post("/community/{id}", routes::send);
        return routes;
    }

    /** How many communities userId is a member of. */
    int countOf(long userId) {
        int count = 0;
        for (Community community : snapshot()) {
            synchronized (community) {
                if (community.members.contains(userId)) {
                    count++;
                }
            }
        }
        return count;
    }

    // ── HTTP ──

    ApiResponse mine(ApiRequest request) {
        User user = AccountRoutes.signedIn(state, request);
        List<Object> items = new ArrayList<>();
        for (Community community : snapshot()) {
            synchronized (community) {
                if (community.members.contains(user.id)) {
                    items.add(json(community, user.id));
                }
            }
        }
        return ApiResponse.ok(Json.map("communities", items));
    }

    ApiResponse browse(ApiRequest request) {
        User user = AccountRoutes.signedIn(state, request);
        List<Object> items = new ArrayList<>();
        for (Community community : snapshot()) {
            synchronized (community) {
                if (!community.members.contains(user.id)) {
                    items.add(json(community, user.id));
                }
            }
        }
        return ApiResponse.ok(Json.map("communities", items));
    }

    ApiResponse create(ApiRequest request) {
        User user = AccountRoutes.signedIn(state, request);
        AccountRoutes.requireCsrf(request.session(), request);
        JsonNode body = request.json();
        String name = body.path("name").asText("").trim();
        if (name.isEmpty() || name.length() > 64) {
            return ApiResponse.error(400, "community name must be 1 to 64 characters");
        }
        Community community;
        synchronized (communities) {
            community = new Community(nextCommunityId++, user.id, name, body.path("description").asText("").trim());
            communities.add(community);
        }
        synchronized (community) {
            return ApiResponse.ok(Json.map("community", json(community, user.id)));
        }
    }

    ApiResponse detail(ApiRequest request) {
        User user = AccountRoutes.signedIn(state, request);
        Community community = memberOf(request, user);
        synchronized (community) {
            return ApiResponse.ok(Json.map("community", json(community, user.id), "members", membersJson(community)));
        }
    }

    ApiResponse history(ApiRequest request) {
        User user = AccountRoutes.signedIn(state, request);
        Community community = memberOf(request, user);
        List<Object> records = new ArrayList<>();
        for (Message message : messagesOf(community.id)) {
            records.add(record(message));
        }
        synchronized (community) {
            Map<String, Object> info = json(community, user.id);
            info.put("members", membersJson(community));
            return ApiResponse.ok(Json.map("community", info, "messages", records));
        }
    }

    ApiResponse join(ApiRequest request) {
        User user = AccountRoutes.signedIn(state, request);
        AccountRoutes.requireCsrf(request.session(), request);
        Community community = find(request);
        synchronized (community) {
            if (!community.members.add(user.id)) {
                return ApiResponse.error(400, "already a member");
            }
            return ApiResponse.ok(Json.map("community", json(community, user.id)));
        }
    }

    ApiResponse leave(ApiRequest request) {
        User user = AccountRoutes.signedIn(state, request);
        AccountRoutes.requireCsrf(request.session(), request);
        Community community = memberOf(request, user);
        synchronized (community) {
            if (community.ownerId == user.id) {
                return ApiResponse.error(400, "the owner cannot leave the community");
            }
            community.members.remove(user.id);
            community.admins.remove(user.id);
            return ApiResponse.ok(Json.map("community", json(community, user.id)));
        }
    }

    ApiResponse settings(ApiRequest request) {
        User user = AccountRoutes.signedIn(state, request);
        AccountRoutes.requireCsrf(request.session(), request);
        Community community = adminOf(request, user);
        JsonNode body = request.json();
        String name = body.path("name").asText("").trim();
        if (name.isEmpty() || name.length() > 64) {
            return ApiResponse.error(400, "community name must be 1 to 64 characters");
        }
        synchronized (community) {
            community.name = name;
            community.description = body.path("description").asText("").trim();
            community.onlyAdminChat = body.path("only_admin_chat").asBoolean(false);
            return ApiResponse.ok(Json.map("community", json(community, user.id)));
        }
    }

    ApiResponse makeAdmin(ApiRequest request) {
        User user = AccountRoutes.signedIn(state, request);
        AccountRoutes.requireCsrf(request.session(), request);
        Community community = adminOf(request, user);
        long target = request.json().path("user_id").asLong(0L);
        synchronized (community) {
            if (!community.members.contains(target)) {
                return ApiResponse.error(404, "not a member");
            }
            community.admins.add(target);
            return ApiResponse.ok(Json.map("success", true, "members", membersJson(community)));
        }
    }

    ApiResponse removeMember(ApiRequest request) {
        User user = AccountRoutes.signedIn(state, request);
        AccountRoutes.requireCsrf(request.session(), request);
        Community community = adminOf(request, user);
        long target = request.json().path("user_id").asLong(0L);
        synchronized (community) {
            if (!community.members.contains(target)) {
                return ApiResponse.error(404, "not a member");
            }
            if (target == community.ownerId) {
                return ApiResponse.error(403, "the owner cannot be removed");
            }
            community.members.remove(target);
            community.admins.remove(target);
            return ApiResponse.ok(Json.map("community", json(community, user.id), "members", membersJson(community)));
        }
    }

    /** The send form: message, iv, encrypted_keys_json, key_type and, signed, signatures and msg_ts. */
    ApiResponse send(ApiRequest request) {
        User user = AccountRoutes.signedIn(state, request);
        AccountRoutes.requireCsrf(request.session(), request);
        Community community = memberOf(request, user);
        Map<String, String> form = ApiRequest.parseQuery(new String(request.body, java.nio.charset.StandardCharsets.UTF_8));
        if (form.getOrDefault("message", "").isEmpty() || form.getOrDefault("iv", "").isEmpty()
                || form.getOrDefault("encrypted_keys_json", "").isEmpty()) {
            return ApiResponse.error(400, "missing message fields");
        }
        List<Long> recipients;
        synchronized (community) {
            if (community.onlyAdminChat && !community.admins.contains(user.id)) {
                return ApiResponse.error(403, "only admins can write in this community");
            }
            recipients = new ArrayList<>(community.members);
        }
        Message message;
        synchronized (messages) {
            message = new Message(nextMessageId++, community.id, user.id, form);
            messages.add(message);
        }
        Map<String, Object> event = record(message);
        event.put("message_id", message.id);
        event.put("community_id", community.id);
        for (Long member : recipients) {
            realtime.emitToUser(member, "receive_community_message", event);
        }
        return ApiResponse.ok(Json.map("success", true, "message_id", message.id));
    }

    // ── store ──

    /** The stored messages of communityId, oldest first (tests read what was sent). */
    public List<Map<String, Object>> storedMessages(long communityId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Message message : messagesOf(communityId)) {
            out.add(record(message));
        }
        return out;
    }

    private List<Community> snapshot() {
        synchronized (communities) {
            return new ArrayList<>(communities);
        }
    }

    private List<Message> messagesOf(long communityId) {
        List<Message> out = new ArrayList<>();
        synchronized (messages) {
            for (Message message : messages) {
                if (message.communityId == communityId) {
                    out.add(message);
                }
            }
        }
        return out;
    }

    private Community find(ApiRequest request) {
        long id;
        try {
            id = Long.parseLong(request.param("id"));
        } catch (NumberFormatException e) {
            throw new ApiResponse.Failure(404, "community not found");
        }
        for (Community community : snapshot()) {
            if (community.id == id) {
                return community;
            }
        }
        throw new ApiResponse.Failure(404, "community not found");
    }

    private Community memberOf(ApiRequest request, User user) {
        Community community = find(request);
        synchronized (community) {
            if (!community.members.contains(user.id)) {
                throw new ApiResponse.Failure(403, "not a member of this community");
            }
        }
        return community;
    }

    private Community adminOf(ApiRequest request, User user) {
        Community community = memberOf(request, user);
        synchronized (community) {
            if (!community.admins.contains(user.id)) {
                throw new ApiResponse.Failure(403, "only admins can do this");
            }
        }
        return community;
    }

    /** A community as the lists and the replies give it, seen by viewerId; the caller holds its lock. */
    private static Map<String, Object> json(Community community, long viewerId) {
        return Json.map(
                "id", community.id,
                "name", community.name,
                "description", community.description,
                "member_count", community.members.size(),
                "is_member", community.members.contains(viewerId),
                "is_admin", community.admins.contains(viewerId),
                "is_owner", community.ownerId == viewerId,
                "only_admin_chat", community.onlyAdminChat,
                "created_at", community.createdAt);
    }

    /** The members with the public keys messages to them are sealed for; the caller holds the lock. */
    private List<Object> membersJson(Community community) {
        List<Object> out = new ArrayList<>();
        for (Long memberId : community.members) {
            User member = state.users.find(memberId);
            if (member != null) {
                Map<String, Object> entry = MessageRoutes.userJson(member);
                entry.put("is_owner", member.id == community.ownerId);
                entry.put("is_admin", community.admins.contains(member.id));
                out.add(entry);
            }
        }
        return out;
    }

    /** A message as the history and receive_community_message give it. */
    private Map<String, Object> record(Message message) {
        User sender = state.users.find(message.senderId);
        return Json.map(
                "id", message.id,
                "sender_id", message.senderId,
                "sender", sender == null ? null : sender.username,
                "content", message.content,
                "iv", message.iv,
                "key_type", message.keyType,
                "encrypted_keys_json", message.encryptedKeysJson,
                "signatures", message.signatures,
                "msg_ts", message.msgTs,
                "ts", message.ts,
                "is_deleted", false);
    }
}
