// Local stand-in server for tests and the start example: groups (list, create, members, rename, add and remove members), their tunnel data, messages and read markers over HTTP and socket.io.
package stubs.server;

import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A group has an owner and members; only members see it, its members and its messages. The
 * owner renames it and adds or removes members (a member may remove itself). POST
 * /api/groups/{id}/members with the caller's own id, or one already in the group, only lists the
 * members. A group message (socket send_group_message) is stored as sent, with the content key
 * sealed per member in encrypted_keys_json, and relayed to every current member as
 * receive_group_message; a removed member gets no more. join_group and leave_group put the socket
 * in and out of the group's room (joined_group / left_group); mark_group_read records how far a
 * member read and tells the members with group_read. /api/tunnel/data type group gives the
 * group, its members (with keys), its messages and the read markers.
 */
public final class GroupRoutes {
    private final ServerState state;
    private final Realtime realtime;

    private GroupRoutes(ServerState state, Realtime realtime) {
        this.state = state;
        this.realtime = realtime;
    }

    public static GroupRoutes register(Router router, ServerState state, Realtime realtime) {
        GroupRoutes routes = new GroupRoutes(state, realtime);
        router.get("/api/groups", routes::list);
        router.post("/api/groups", routes::create);
        router.get("/api/groups/{id}/members", routes::members);
        router.post("/api/groups/{id}/members", routes::addMember);
        router.post("/api/groups/{id}/members/remove", routes::removeMember);
        router.post("/api/groups/{id}/settings", routes::settings);
        state.tunnelTypes.put("group", routes::tunnelData);
        realtime.addEvents(routes::registerEvents);
        return routes;
    }

    // ── HTTP ──

    ApiResponse list(ApiRequest request) {
        User user = AccountRoutes.signedIn(state, request);
        List<Object> items = new ArrayList<>();
        for (GroupStore.Group group : state.groups.of(user.id)) {
            items.add(groupJson(group, user.id));
        }
        return ApiResponse.ok(Json.map("groups", items));
    }

    ApiResponse create(ApiRequest request) {
        User user = AccountRoutes.signedIn(state, request);
        AccountRoutes.requireCsrf(request.session(), request);
        JsonNode body = request.json();
        String name = body.path("name").asText("").trim();
        if (name.isEmpty() || name.length() > 64) {
            return ApiResponse.error(400, "invalid group name");
        }
        List<Long> members = new ArrayList<>();
        for (JsonNode id : body.path("member_ids")) {
            User member = state.users.find(id.asLong(0L));
            if (member == null) {
                return ApiResponse.error(404, "user not found");
            }
            members.add(member.id);
        }
        GroupStore.Group group = state.groups.create(user.id, name);
        synchronized (state.groups) {
            group.members.addAll(members);
        }
        return ApiResponse.ok(Json.map("success", true, "group", groupJson(group, user.id)));
    }

    ApiResponse members(ApiRequest request) {
        User user = AccountRoutes.signedIn(state, request);
        GroupStore.Group group = memberGroup(request, user);
        return ApiResponse.ok(Json.map("group", groupJson(group, user.id), "members", membersJson(group)));
    }

    ApiResponse addMember(ApiRequest request) {
        User user = AccountRoutes.signedIn(state, request);
        AccountRoutes.requireCsrf(request.session(), request);
        GroupStore.Group group = memberGroup(request, user);
        User added = state.users.find(request.json().path("user_id").asLong(0L));
        if (added == null) {
            return ApiResponse.error(404, "user not found");
        }
        synchronized (state.groups) {
            if (!group.members.contains(added.id)) {
                if (group.ownerId != user.id) {
                    return ApiResponse.error(403, "only the owner adds members");
                }
                group.members.add(added.id);
            }
        }
        return ApiResponse.ok(Json.map("success", true, "members", membersJson(group)));
    }

    ApiResponse removeMember(ApiRequest request) {
        User user = AccountRoutes.signedIn(state, request);
        AccountRoutes.requireCsrf(request.session(), request);
        GroupStore.Group group = memberGroup(request, user);
        long removed = request.json().path("user_id").asLong(0L);
        synchronized (state.groups) {
            if (!group.members.contains(removed)) {
                return ApiResponse.error(404, "not a member");
            }
            if (removed == group.ownerId || (group.ownerId != user.id && removed != user.id)) {
                return ApiResponse.error(403, "only the owner removes members");
            }
            group.members.remove(removed);
            group.reads.remove(removed);
        }
        return ApiResponse.ok(Json.map("success", true, "members", membersJson(group)));
    }

    ApiResponse settings(ApiRequest request) {
        User user = AccountRoutes.signedIn(state, request);
        AccountRoutes.requireCsrf(request.session(), request);
        GroupStore.Group group = memberGroup(request, user);
        if (group.ownerId != user.id) {
            return ApiResponse.error(403, "only the owner changes the group");
        }
        String name = request.json().path("name").asText("").trim();
        if (name.isEmpty() || name.length() > 64) {
            return ApiResponse.error(400, "invalid group name");
        }
        group.name = name;
        return ApiResponse.ok(Json.map("success", true, "group", groupJson(group, user.id)));
    }

    ApiResponse tunnelData(ApiRequest request) {
        User user = AccountRoutes.signedIn(state, request);
        AccountRoutes.requireCsrf(request.session(), request);
        GroupStore.Group group = state.groups.find(request.json().path("group_id").asLong(0L));
        if (group == null || !isMember(group, user.id)) {
            return ApiResponse.error(404, "group not found");
        }
        List<Object> members = new ArrayList<>();
        List<Object> history = new ArrayList<>();
        Map<String, Object> reads = Json.map();
        synchronized (state.groups) {
            for (Long id : group.members) {
                User member = state.users.find(id);
                if (member != null) {
                    members.add(MessageRoutes.userJson(member));
                }
            }
            for (GroupStore.GroupMessage message : group.messages) {
                history.add(record(message, user.id));
            }
            for (Map.Entry<Long, Long> read : group.reads.entrySet()) {
                reads.put(String.valueOf(read.getKey()), read.getValue());
            }
        }
        return ApiResponse.ok(Json.map(
                "token", ServerState.randomToken(24),
                "group", Json.map("id", group.id, "name", group.name),
                "members", members,
                "messages", history,
                "reads", reads));
    }

    // ── socket.io ──

    private void registerEvents(SocketIOServer io) {
        io.addEventListener("join_group", Map.class, (client, data, ack) -> onJoin(client, data));
        io.addEventListener("leave_group", Map.class, (client, data, ack) -> onLeave(client, data));
        io.addEventListener("send_group_message", Map.class, (client, data, ack) -> onSend(client, data));
        io.addEventListener("mark_group_read", Map.class, (client, data, ack) -> onMarkRead(client, data));
    }

    private GroupStore.Group socketGroup(SocketIOClient client, Map<?, ?> data) {
        Object token = data == null ? null : data.get("token");
        Long userId = token instanceof String ? state.userForSessionToken((String) token) : null;
        if (userId == null) {
            client.sendEvent("error", Json.map("message", "session authentication failed", "code", "auth_failed"));
            return null;
        }
        GroupStore.Group group = state.groups.find(Json.MAPPER.valueToTree(data).path("group_id").asLong(0L));
        if (group == null || !isMember(group, userId)) {
            client.sendEvent("error", Json.map("message", "not a member of this group", "code", "group_forbidden"));
            return null;
        }
        return group;
    }

    private static String room(long groupId) {
        return "group:" + groupId;
    }

    private void onJoin(SocketIOClient client, Map<?, ?> data) {
        GroupStore.Group group = socketGroup(client, data);
        if (group != null) {
            client.joinRoom(room(group.id));
            client.sendEvent("joined_group", Json.map("group_id", group.id));
        }
    }

    private void onLeave(SocketIOClient client, Map<?, ?> data) {
        GroupStore.Group group = state.groups.find(Json.MAPPER.valueToTree(data).path("group_id").asLong(0L));
        if (group != null) {
            client.leaveRoom(room(group.id));
            client.sendEvent("left_group", Json.map("group_id", group.id));
        }
    }

    private void onSend(SocketIOClient client, Map<?, ?> data) {
        GroupStore.Group group = socketGroup(client, data);
        if (group == null) {
            return;
        }
        long senderId = state.userForSessionToken((String) data.get("token"));
        JsonNode body = Json.MAPPER.valueToTree(data);
        if (body.path("content").asText("").isEmpty() || body.path("iv").asText("").isEmpty()
                || body.path("encrypted_keys_json").isMissingNode()) {
            client.sendEvent("error", Json.map("message", "missing message fields", "code", "send_failed"));
            return;
        }
        List<Long> members;
        synchronized (state.groups) {
            members = new ArrayList<>(group.members);
        }
        GroupStore.GroupMessage message;
        try {
            if (body.hasNonNull("attachment_id")) {
                state.files.attach(body.get("attachment_id").asLong(), senderId, members);
            }
            message = state.groups.add(group, senderId, body);
        } catch (ApiResponse.Failure failure) {
            client.sendEvent("error", Json.map("message", failure.getMessage(), "code", "send_failed"));
            return;
        }
        for (Long member : members) {
            realtime.emitToUser(member, "receive_group_message", liveRecord(message, member));
        }
    }

    private void onMarkRead(SocketIOClient client, Map<?, ?> data) {
        GroupStore.Group group = socketGroup(client, data);
        if (group == null) {
            return;
        }
        long readerId = state.userForSessionToken((String) data.get("token"));
        long lastId = Json.MAPPER.valueToTree(data).path("last_message_id").asLong(-1L);
        List<Long> members;
        synchronized (state.groups) {
            if (lastId < 0 || lastId <= group.reads.getOrDefault(readerId, -1L)) {
                return;
            }
            group.reads.put(readerId, lastId);
            members = new ArrayList<>(group.members);
        }
        for (Long member : members) {
            realtime.emitToUser(member, "group_read", Json.map(
                    "group_id", group.id,
                    "reader_id", readerId,
                    "last_message_id", lastId));
        }
    }

    // ── shapes ──

    private GroupStore.Group memberGroup(ApiRequest request, User user) {
        long id;
        try {
            id = Long.parseLong(request.param("id"));
        } catch (NumberFormatException e) {
            throw new ApiResponse.Failure(404, "group not found");
        }
        GroupStore.Group group = state.groups.find(id);
        if (group == null || !isMember(group, user.id)) {
            throw new ApiResponse.Failure(404, "group not found");
        }
        return group;
    }

    private boolean isMember(GroupStore.Group group, long userId) {
        synchronized (state.groups) {
            return group.members.contains(userId);
        }
    }

    private Map<String, Object> groupJson(GroupStore.Group group, long viewerId) {
        int count;
        synchronized (state.groups) {
            count = group.members.size();
        }
        return Json.map(
                "id", group.id,
                "name", group.name,
                "photo", null,
                "owner_id", group.ownerId,
                "member_count", count,
                "is_owner", group.ownerId == viewerId,
                "created_at", group.createdAt);
    }

    private List<Object> membersJson(GroupStore.Group group) {
        List<Object> members = new ArrayList<>();
        synchronized (state.groups) {
            for (Long id : group.members) {
                User member = state.users.find(id);
                if (member != null) {
                    Map<String, Object> json = MessageRoutes.userJson(member);
                    json.put("is_owner", member.id == group.ownerId);
                    json.put("is_admin", member.id == group.ownerId);
                    members.add(json);
                }
            }
        }
        return members;
    }

    /** A group message as the tunnel history gives it. */
    private Map<String, Object> record(GroupStore.GroupMessage message, long viewerId) {
        User sender = state.users.find(message.senderId);
        Map<String, Object> record = Json.map(
                "id", message.id,
                "sender_id", message.senderId,
                "sender", sender == null ? null : sender.username,
                "is_deleted", message.deleted,
                "ts", message.ts);
        if (!message.deleted) {
            record.put("content", message.content);
            record.put("iv", message.iv);
            record.put("key_type", message.keyType);
            record.put("encrypted_keys_json", message.encryptedKeysJson);
            record.put("signatures", message.signatures);
            record.put("msg_ts", message.msgTs);
            record.put("attachment", state.files.attachmentJson(message.attachmentId, viewerId));
        }
        return record;
    }

    /** A group message as receive_group_message carries it. */
    private Map<String, Object> liveRecord(GroupStore.GroupMessage message, long viewerId) {
        Map<String, Object> event = Json.map(
                "message_id", message.id,
                "sender_id", message.senderId,
                "group_id", message.groupId,
                "timestamp", message.ts,
                "content", message.content,
                "iv", message.iv,
                "encrypted_keys_json", message.encryptedKeysJson,
                "key_type", message.keyType);
        if (message.signatures != null) {
            event.put("signatures", Json.parse(message.signatures));
            event.put("msg_ts", message.msgTs);
        }
        if (message.attachmentId != null) {
            event.put("attachment", state.files.attachmentJson(message.attachmentId, viewerId));
        }
        return event;
    }
}
