// Local stand-in server for tests and the start example: direct messages (store, history, chat list, send, delete, read receipts) over HTTP and socket.io.
package stubs.server;

import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.fasterxml.jackson.databind.JsonNode;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Messages are kept as the sender sent them: ciphertext, IV, the content key sealed for the
 * recipient and for the sender, key type, signatures and the signed send time. A send (POST
 * /send-message or the socket's send_message) is stored, echoed to the sender's room and relayed to
 * the recipient's room as receive_message. The history (/api/tunnel/data type dm) and the chat list
 * (/api/conversations) read the same store. Only the sender deletes a message; both sides get
 * delete_message. mark_read records how far a user has read a chat and tells the other side with a
 * new_notification of type read.
 */
public final class MessageRoutes {
    /** One direct message as stored. */
    static final class DirectMessage {
        final long id;
        final long senderId;
        final long recipientId;
        final String content;
        final String iv;
        final String encryptedAesKey;
        final String encryptedAesKeySender;
        final String keyType;
        final String signatures;
        final Long msgTs;
        final Long attachmentId;
        final String ts;
        volatile String readAt;
        volatile boolean deleted;

        DirectMessage(long id, long senderId, long recipientId, JsonNode body) {
            this.id = id;
            this.senderId = senderId;
            this.recipientId = recipientId;
            this.content = body.path("content").asText("");
            this.iv = text(body, "iv");
            this.encryptedAesKey = text(body, "encrypted_aes_key");
            this.encryptedAesKeySender = text(body, "encrypted_aes_key_sender");
            this.keyType = body.path("key_type").asText("");
            JsonNode signatures = body.get("signatures");
            this.signatures = signatures == null || signatures.isNull() ? null
                    : signatures.isTextual() ? signatures.asText() : Json.write(signatures);
            // msg_ts is signed together with the signatures; without them it is not kept.
            this.msgTs = this.signatures != null && body.hasNonNull("msg_ts") ? Long.valueOf(body.get("msg_ts").asLong()) : null;
            this.attachmentId = body.hasNonNull("attachment_id") ? Long.valueOf(body.get("attachment_id").asLong()) : null;
            this.ts = Instant.now().toString();
        }

        boolean between(long a, long b) {
            return (senderId == a && recipientId == b) || (senderId == b && recipientId == a);
        }
    }

    /** A v2 direct message: the sealed frame for the recipient and the sender's own copy. */
    static final class FrameMessage {
        final long id;
        final long senderId;
        final long recipientId;
        final byte[] frame;
        final byte[] selfWrap;
        final Long attachmentId;
        final String ts = Instant.now().toString();

        FrameMessage(long id, long senderId, long recipientId, byte[] frame, byte[] selfWrap, Long attachmentId) {
            this.id = id;
            this.senderId = senderId;
            this.recipientId = recipientId;
            this.frame = frame;
            this.selfWrap = selfWrap;
            this.attachmentId = attachmentId;
        }
    }

    private final ServerState state;
    private final Realtime realtime;
    private final List<DirectMessage> messages = new ArrayList<>();
    /** The v2 direct messages, as sent (guarded by messages' lock; ids shared with messages). */
    private final List<FrameMessage> frames = new ArrayList<>();
    private long nextId = 1;

    private MessageRoutes(ServerState state, Realtime realtime) {
        this.state = state;
        this.realtime = realtime;
    }

    public static MessageRoutes register(Router router, ServerState state, Realtime realtime) {
        MessageRoutes routes = new MessageRoutes(state, realtime);
        router.post("/api/tunnel/data", routes::tunnelData);
        router.get("/api/conversations", routes::conversations);
        router.post("/send-message", routes::sendMessage);
        router.post("/delete-message", routes::deleteMessage);
        realtime.addEvents(routes::registerEvents);
        return routes;
    }

    // ── HTTP ──

    ApiResponse tunnelData(ApiRequest request) throws Exception {
        User user = AccountRoutes.signedIn(state, request);
        AccountRoutes.requireCsrf(request.session(), request);
        JsonNode body = request.json();
        Router.Handler other = state.tunnelTypes.get(body.path("type").asText(""));
        if (other != null) {
            return other.handle(request);
        }
        if (!"dm".equals(body.path("type").asText(""))) {
            return ApiResponse.error(400, "unknown tunnel type");
        }
        User peer = state.users.find(body.path("peer_id").asLong(0L));
        if (peer == null || peer.id == user.id) {
            return ApiResponse.error(404, "user not found");
        }
        List<Object> history = new ArrayList<>();
        for (DirectMessage message : snapshot()) {
            if (message.between(user.id, peer.id)) {
                history.add(record(message, user.id));
            }
        }
        return ApiResponse.ok(Json.map(
                "token", ServerState.randomToken(24),
                "peer", userJson(peer),
                "messages", history));
    }

    ApiResponse conversations(ApiRequest request) {
        User user = AccountRoutes.signedIn(state, request);
        // Newest message per peer, newest chats first.
        Map<Long, DirectMessage> last = new LinkedHashMap<>();
        Map<Long, Integer> unread = new LinkedHashMap<>();
        List<DirectMessage> all = snapshot();
        for (int i = all.size() - 1; i >= 0; i--) {
            DirectMessage message = all.get(i);
            if (message.senderId != user.id && message.recipientId != user.id) {
                continue;
            }
            long peerId = message.senderId == user.id ? message.recipientId : message.senderId;
            last.putIfAbsent(peerId, message);
            if (message.recipientId == user.id && message.readAt == null && !message.deleted) {
                unread.merge(peerId, 1, Integer::sum);
            }
        }
        List<Object> items = new ArrayList<>();
        for (Map.Entry<Long, DirectMessage> entry : last.entrySet()) {
            User peer = state.users.find(entry.getKey());
            if (peer != null) {
                items.add(Json.map(
                        "peer", userJson(peer),
                        "last_message", record(entry.getValue(), user.id),
                        "unread", unread.getOrDefault(entry.getKey(), 0)));
            }
        }
        return ApiResponse.ok(Json.map("conversations", items));
    }

    ApiResponse sendMessage(ApiRequest request) {
        User user = AccountRoutes.signedIn(state, request);
        AccountRoutes.requireCsrf(request.session(), request);
        DirectMessage message = store(user.id, request.json());
        return ApiResponse.ok(Json.map("success", true, "message", record(message, user.id)));
    }

    ApiResponse deleteMessage(ApiRequest request) {
        User user = AccountRoutes.signedIn(state, request);
        AccountRoutes.requireCsrf(request.session(), request);
        long messageId = request.json().path("message_id").asLong(-1L);
        DirectMessage message = find(messageId);
        if (message == null || message.deleted) {
            return ApiResponse.error(404, "message not found");
        }
        if (message.senderId != user.id) {
            return ApiResponse.error(403, "only the sender can delete a message");
        }
        message.deleted = true;
        Map<String, Object> event = Json.map("message_id", message.id);
        realtime.emitToUser(message.senderId, "delete_message", event);
        realtime.emitToUser(message.recipientId, "delete_message", event);
        return ApiResponse.ok(Json.map("success", true));
    }

    // ── socket.io ──

    private void registerEvents(SocketIOServer io) {
        io.addEventListener("send_message", Map.class, (client, data, ack) -> onSend(client, data));
        io.addEventListener("mark_read", Map.class, (client, data, ack) -> onMarkRead(client, data));
        io.addEventListener("send_message_v2", Map.class, (client, data, ack) -> {
            Long userId = socketUser(client, data);
            if (userId != null) {
                client.sendEvent("message_v2_ack", sendV2(userId, Json.MAPPER.valueToTree(data)));
            }
        });
    }

    /**
     * send_message_v2 {token, receiver_id, frame_b64, self_wrap_b64, attachment_id?}: the sealed
     * 12288-byte frame and the sender's own copy are stored as sent and relayed to the recipient as
     * receive_message_v2; the answer (message_v2_ack) is {success, id, ts} or {success: false,
     * error} with the kind the client shows (not_friend, peer_no_v2, bad_request, upload_failed).
     */
    public Map<String, Object> sendV2(long senderId, JsonNode body) {
        User recipient = state.users.find(body.path("receiver_id").asLong(0L));
        if (recipient == null || recipient.id == senderId || !state.people.areFriends(senderId, recipient.id)
                || state.people.blockedBetween(senderId, recipient.id)) {
            return Json.map("success", false, "error", "not_friend");
        }
        if (recipient.keys.get("public_key_kem_v2") == null) {
            return Json.map("success", false, "error", "peer_no_v2");
        }
        byte[] frame;
        byte[] selfWrap;
        try {
            frame = Base64.getDecoder().decode(body.path("frame_b64").asText(""));
            selfWrap = Base64.getDecoder().decode(body.path("self_wrap_b64").asText(""));
        } catch (IllegalArgumentException e) {
            frame = new byte[0];
            selfWrap = new byte[0];
        }
        if (frame.length != 12288 || selfWrap.length == 0) {
            return Json.map("success", false, "error", "bad_request");
        }
        Long attachmentId = body.hasNonNull("attachment_id") ? Long.valueOf(body.get("attachment_id").asLong()) : null;
        if (attachmentId != null) {
            try {
                state.files.attach(attachmentId, senderId, java.util.List.of(recipient.id));
            } catch (ApiResponse.Failure failure) {
                return Json.map("success", false, "error", "upload_failed");
            }
        }
        FrameMessage message;
        synchronized (messages) {
            message = new FrameMessage(nextId++, senderId, recipient.id, frame, selfWrap, attachmentId);
            frames.add(message);
        }
        realtime.emitToUser(recipient.id, "receive_message_v2", frameEvent(message));
        PeopleRoutes.notify(state, realtime, recipient.id, "message", state.users.find(senderId), message.id);
        return Json.map("success", true, "id", message.id, "ts", message.ts);
    }

    /** A v2 message as its recipient's receive_message_v2 carries it. */
    private Map<String, Object> frameEvent(FrameMessage message) {
        Map<String, Object> event = Json.map("id", message.id, "sender_id", message.senderId, "ts", message.ts, "msg_id", "", "frame", message.frame);
        if (message.attachmentId != null) {
            event.put("attachment", state.files.attachmentJson(message.attachmentId, message.recipientId));
        }
        return event;
    }

    /** The v2 messages sent between a and b, oldest first, as their recipients' receive_message_v2 carried them. */
    public List<Map<String, Object>> framesBetween(long a, long b) {
        List<FrameMessage> found = new ArrayList<>();
        synchronized (messages) {
            for (FrameMessage message : frames) {
                if ((message.senderId == a && message.recipientId == b) || (message.senderId == b && message.recipientId == a)) {
                    found.add(message);
                }
            }
        }
        List<Map<String, Object>> events = new ArrayList<>();
        for (FrameMessage message : found) {
            events.add(frameEvent(message));
        }
        return events;
    }

    private Long socketUser(SocketIOClient client, Map<?, ?> data) {
        Object token = data == null ? null : data.get("token");
        Long userId = token instanceof String ? state.userForSessionToken((String) token) : null;
        if (userId == null) {
            client.sendEvent("error", Json.map("message", "session authentication failed", "code", "auth_failed"));
        }
        return userId;
    }

    private void onSend(SocketIOClient client, Map<?, ?> data) {
        Long userId = socketUser(client, data);
        if (userId == null) {
            return;
        }
        try {
            store(userId, Json.MAPPER.valueToTree(data));
        } catch (ApiResponse.Failure failure) {
            client.sendEvent("error", Json.map("message", failure.getMessage(), "code", "send_failed"));
        }
    }

    private void onMarkRead(SocketIOClient client, Map<?, ?> data) {
        Long userId = socketUser(client, data);
        if (userId == null) {
            return;
        }
        JsonNode body = Json.MAPPER.valueToTree(data);
        markRead(userId, body.path("peer_id").asLong(0L), body.path("last_message_id").asLong(-1L));
    }

    // ── a second account's side, for tests that drive the app as one account ──

    /** What a send by senderId (POST /send-message's body) does: stored, echoed and relayed. */
    public Map<String, Object> send(long senderId, Map<String, Object> body) {
        return liveRecord(store(senderId, Json.MAPPER.valueToTree(body)), senderId);
    }

    /** The messages between a and b as b's receive_message carried them, oldest first. */
    public List<Map<String, Object>> between(long a, long b) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (DirectMessage message : snapshot()) {
            if (message.between(a, b) && !message.deleted) {
                found.add(liveRecord(message, b));
            }
        }
        return found;
    }

    /** userId has read peerId's messages up to lastId (mark_read): the peer hears it. */
    public void markRead(long userId, long peerId, long lastId) {
        if (state.users.find(peerId) == null || lastId < 0) {
            return;
        }
        String now = Instant.now().toString();
        for (DirectMessage message : snapshot()) {
            if (message.senderId == peerId && message.recipientId == userId && message.id <= lastId && message.readAt == null) {
                message.readAt = now;
            }
        }
        state.people.readMessagesFrom(userId, peerId);
        realtime.emitToUser(peerId, "new_notification", Json.map(
                "type", "read",
                "from_user_id", userId,
                "related_id", lastId));
    }

    // ── store ──

    DirectMessage store(long senderId, JsonNode body) {
        User recipient = state.users.find(body.path("to").asLong(0L));
        if (recipient == null || recipient.id == senderId) {
            throw new ApiResponse.Failure(404, "recipient not found");
        }
        if (state.people.blockedBetween(senderId, recipient.id)) {
            throw new ApiResponse.Failure(403, "blocked");
        }
        if (body.path("content").asText("").isEmpty() || text(body, "iv") == null
                || text(body, "encrypted_aes_key") == null || text(body, "encrypted_aes_key_sender") == null) {
            throw new ApiResponse.BadRequest("missing message fields");
        }
        if (body.hasNonNull("attachment_id")) {
            state.files.attach(body.get("attachment_id").asLong(), senderId, java.util.List.of(recipient.id));
        }
        DirectMessage message;
        synchronized (messages) {
            message = new DirectMessage(nextId++, senderId, recipient.id, body);
            messages.add(message);
        }
        realtime.emitToUser(senderId, "receive_message", liveRecord(message, senderId));
        realtime.emitToUser(recipient.id, "receive_message", liveRecord(message, recipient.id));
        PeopleRoutes.notify(state, realtime, recipient.id, "message", state.users.find(senderId), message.id);
        return message;
    }

    private List<DirectMessage> snapshot() {
        synchronized (messages) {
            return new ArrayList<>(messages);
        }
    }

    private DirectMessage find(long id) {
        for (DirectMessage message : snapshot()) {
            if (message.id == id) {
                return message;
            }
        }
        return null;
    }

    /** A message as the history and the chat list give it. */
    private Map<String, Object> record(DirectMessage message, long viewerId) {
        User sender = state.users.find(message.senderId);
        Map<String, Object> record = Json.map(
                "id", message.id,
                "sender_id", message.senderId,
                "recipient_id", message.recipientId,
                "sender", sender == null ? null : sender.username,
                "is_deleted", message.deleted,
                "ts", message.ts,
                "read_at", message.readAt);
        if (!message.deleted) {
            record.put("content", message.content);
            record.put("iv", message.iv);
            record.put("key_type", message.keyType);
            record.put("encrypted_aes_key", message.encryptedAesKey);
            record.put("encrypted_aes_key_sender", message.encryptedAesKeySender);
            record.put("signatures", message.signatures);
            record.put("msg_ts", message.msgTs);
            record.put("attachment", state.files.attachmentJson(message.attachmentId, viewerId));
        }
        return record;
    }

    /** A message as receive_message carries it. */
    private Map<String, Object> liveRecord(DirectMessage message, long viewerId) {
        Map<String, Object> event = Json.map(
                "message_id", message.id,
                "from_id", message.senderId,
                "to_id", message.recipientId,
                "content", message.content,
                "iv", message.iv,
                "encrypted_aes_key", message.encryptedAesKey,
                "encrypted_aes_key_sender", message.encryptedAesKeySender,
                "key_type", message.keyType,
                "timestamp", message.ts);
        if (message.signatures != null) {
            event.put("signatures", Json.parse(message.signatures));
            event.put("msg_ts", message.msgTs);
        }
        if (message.attachmentId != null) {
            event.put("attachment_id", message.attachmentId);
            event.put("attachment", state.files.attachmentJson(message.attachmentId, viewerId));
        }
        return event;
    }

    static Map<String, Object> userJson(User user) {
        return Json.map(
                "id", user.id,
                "username", user.username,
                "profile_frame", user.profileFrame,
                "profile_pic", user.profilePic,
                "about", user.about,
                "public_key_x25519", user.keys.get("public_key_x25519"),
                "public_key_mlkem", user.keys.get("public_key_mlkem"),
                "public_key_ed25519", user.keys.get("public_key_ed25519"),
                "public_key_mldsa", user.keys.get("public_key_mldsa65"),
                "public_key_kem_v2", user.keys.get("public_key_kem_v2"),
                "public_key_sig_v2", user.keys.get("public_key_sig_v2"));
    }

    private static String text(JsonNode body, String field) {
        JsonNode value = body.get(field);
        return value == null || value.isNull() || value.asText("").isEmpty() ? null : value.asText();
    }
}
