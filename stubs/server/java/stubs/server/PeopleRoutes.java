// Local stand-in server for tests and the start example: people (search, friend requests, friends, profiles, blocks, own profile and picture, notifications, invite codes).
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The relations live in ServerState.people. A friend request and a chat message leave a
 * notification for the addressee, stored for /api/notifications and sent live as new_notification
 * {type, from_user_id, from_username, related_id}; answering a request reads its notification,
 * mark_read reads the message ones of that chat. Users who blocked the caller do not show up in
 * the search and their profile answers 404.
 */
public final class PeopleRoutes {
    static final int SEARCH_LIMIT = 20;
    static final int MAX_ABOUT = 500;
    static final int MAX_PICTURE = 5 * 1024 * 1024;

    private final ServerState state;
    private final Realtime realtime;

    private PeopleRoutes(ServerState state, Realtime realtime) {
        this.state = state;
        this.realtime = realtime;
    }

    public static PeopleRoutes register(Router router, ServerState state, Realtime realtime) {
        PeopleRoutes routes = new PeopleRoutes(state, realtime);
        router.get("/api/search-users", routes::searchUsers);
        router.post("/send-friend-request", routes::sendFriendRequest);
        router.get("/api/friends", routes::friends);
        router.get("/api/friend-requests", routes::friendRequests);
        router.post("/friend-requests", routes::answerFriendRequest);
        router.get("/api/user/{username}", routes::userProfile);
        router.post("/api/blocked-users/{id}", routes::block);
        router.post("/api/blocked-users/{id}/unblock", routes::unblock);
        router.post("/profile", routes::editProfile);
        router.get("/profile-picture/{id}", routes::profilePicture);
        router.get("/api/notifications", routes::notifications);
        router.get("/api/invite-codes", routes::inviteCodes);
        router.post("/api/invite-codes", routes::createInviteCode);
        return routes;
    }

    // ── search and friend requests ──

    /** A bare array; fewer than 2 characters find nobody. */
    ApiResponse searchUsers(ApiRequest request) {
        User user = AccountRoutes.signedIn(state, request);
        String query = request.query.getOrDefault("q", "").trim().toLowerCase(Locale.ROOT);
        List<Object> found = new ArrayList<>();
        if (query.length() >= 2) {
            for (User other : state.users.all()) {
                if (found.size() >= SEARCH_LIMIT) {
                    break;
                }
                if (other.id != user.id && other.username.toLowerCase(Locale.ROOT).contains(query)
                        && !state.people.hasBlocked(other.id, user.id)) {
                    Map<String, Object> item = MessageRoutes.userJson(other);
                    item.put("is_friend", state.people.areFriends(user.id, other.id));
                    item.put("request_sent", state.people.pendingRequest(user.id, other.id) != null);
                    found.add(item);
                }
            }
        }
        return ApiResponse.ok(found);
    }

    ApiResponse sendFriendRequest(ApiRequest request) {
        User user = AccountRoutes.signedIn(state, request);
        AccountRoutes.requireCsrf(request.session(), request);
        User to = state.users.find(request.json().path("to_user_id").asLong(0L));
        if (to == null) {
            return ApiResponse.error(404, "user not found");
        }
        PeopleStore.FriendRequest sent = state.people.request(user.id, to.id);
        notify(to.id, "friend_request", user, sent.id);
        return ApiResponse.ok(Json.map("success", true, "message", "request_sent"));
    }

    ApiResponse friends(ApiRequest request) {
        User user = AccountRoutes.signedIn(state, request);
        List<Object> friends = new ArrayList<>();
        for (long id : state.people.friendsOf(user.id)) {
            User friend = state.users.find(id);
            if (friend != null) {
                friends.add(MessageRoutes.userJson(friend));
            }
        }
        return ApiResponse.ok(Json.map("friends", friends));
    }

    ApiResponse friendRequests(ApiRequest request) {
        User user = AccountRoutes.signedIn(state, request);
        return ApiResponse.ok(Json.map(
                "incoming", requestList(state.people.requestsFor(user.id, true), true),
                "outgoing", requestList(state.people.requestsFor(user.id, false), false)));
    }

    private List<Object> requestList(List<PeopleStore.FriendRequest> requests, boolean incoming) {
        List<Object> out = new ArrayList<>();
        for (PeopleStore.FriendRequest request : requests) {
            User other = state.users.find(incoming ? request.fromId : request.toId);
            if (other != null) {
                out.add(Json.map(
                        "id", request.id,
                        "direction", incoming ? "incoming" : "outgoing",
                        "user", MessageRoutes.userJson(other),
                        "timestamp", request.timestamp));
            }
        }
        return out;
    }

    /** A form post {request_id, action: accept|reject}. */
    ApiResponse answerFriendRequest(ApiRequest request) {
        User user = AccountRoutes.signedIn(state, request);
        AccountRoutes.requireCsrf(request.session(), request);
        Map<String, String> form = ApiRequest.parseQuery(new String(request.body, StandardCharsets.UTF_8));
        String action = form.getOrDefault("action", "");
        if (!"accept".equals(action) && !"reject".equals(action)) {
            return ApiResponse.error(400, "unknown action");
        }
        long requestId;
        try {
            requestId = Long.parseLong(form.getOrDefault("request_id", ""));
        } catch (NumberFormatException e) {
            return ApiResponse.error(400, "request_id missing");
        }
        PeopleStore.FriendRequest answered = state.people.answer(user.id, requestId, "accept".equals(action));
        if ("accept".equals(action)) {
            notify(answered.fromId, "friend_accept", user, answered.id);
        }
        return ApiResponse.ok(Json.map("success", true));
    }

    // ── profiles and blocks ──

    ApiResponse userProfile(ApiRequest request) {
        User user = AccountRoutes.signedIn(state, request);
        User other = state.users.findByName(request.param("username"));
        if (other == null || state.people.hasBlocked(other.id, user.id)) {
            return ApiResponse.error(404, "user not found");
        }
        Map<String, Object> profile = new LinkedHashMap<>(Json.map(
                "id", other.id,
                "username", other.username,
                "profile_pic", other.profilePic,
                "profile_frame", other.profileFrame,
                "about", other.about,
                "is_self", other.id == user.id,
                "is_friend", state.people.areFriends(user.id, other.id),
                "is_blocked", state.people.hasBlocked(user.id, other.id),
                "request_sent", state.people.pendingRequest(user.id, other.id) != null,
                "friend_count", state.people.friendsOf(other.id).size()));
        return ApiResponse.ok(profile);
    }

    ApiResponse block(ApiRequest request) {
        User user = AccountRoutes.signedIn(state, request);
        AccountRoutes.requireCsrf(request.session(), request);
        User other = pathUser(request);
        if (other.id == user.id) {
            return ApiResponse.error(400, "You cannot block yourself.");
        }
        state.people.block(user.id, other.id);
        return ApiResponse.ok(Json.map("success", true));
    }

    ApiResponse unblock(ApiRequest request) {
        User user = AccountRoutes.signedIn(state, request);
        AccountRoutes.requireCsrf(request.session(), request);
        if (!state.people.unblock(user.id, pathUser(request).id)) {
            return ApiResponse.error(404, "not blocked");
        }
        return ApiResponse.ok(Json.map("success", true));
    }

    private User pathUser(ApiRequest request) {
        User other = null;
        try {
            other = state.users.find(Long.parseLong(request.param("id")));
        } catch (NumberFormatException ignored) {
        }
        if (other == null) {
            throw new ApiResponse.Failure(404, "user not found");
        }
        return other;
    }

    // ── own profile ──

    /** Multipart: "about" (text) and "profile_pic" (a JPEG), either or both. */
    ApiResponse editProfile(ApiRequest request) {
        User user = AccountRoutes.signedIn(state, request);
        AccountRoutes.requireCsrf(request.session(), request);
        Map<String, byte[]> parts = Multipart.parse(request.header("Content-Type"), request.body);
        if (parts == null) {
            return ApiResponse.error(400, "multipart body expected");
        }
        byte[] about = parts.get("about");
        byte[] picture = parts.get("profile_pic");
        if (about != null) {
            String text = new String(about, StandardCharsets.UTF_8).trim();
            if (text.length() > MAX_ABOUT) {
                return ApiResponse.error(400, "about is too long");
            }
            user.about = text;
        }
        if (picture != null && picture.length > 0) {
            // JPEG files start with FF D8 FF.
            if (picture.length > MAX_PICTURE || picture.length < 3 || (picture[0] & 0xFF) != 0xFF
                    || (picture[1] & 0xFF) != 0xD8 || (picture[2] & 0xFF) != 0xFF) {
                return ApiResponse.error(400, "profile_pic must be a JPEG up to 5 MB");
            }
            state.people.setPicture(user.id, picture);
            user.profilePic = user.id + ".jpg";
        }
        return ApiResponse.ok(Json.map("success", true, "about", user.about, "profile_pic", user.profilePic));
    }

    /** The stored picture's bytes; 404 for a user with the default picture. */
    ApiResponse profilePicture(ApiRequest request) {
        AccountRoutes.signedIn(state, request);
        byte[] picture = state.people.picture(pathUser(request).id);
        if (picture == null) {
            return ApiResponse.error(404, "no picture");
        }
        return new ApiResponse(200, "image/jpeg", picture);
    }

    // ── notifications ──

    ApiResponse notifications(ApiRequest request) {
        User user = AccountRoutes.signedIn(state, request);
        List<Object> items = new ArrayList<>();
        for (PeopleStore.Notification notification : state.people.notificationsFor(user.id)) {
            User from = notification.fromUserId == null ? null : state.users.find(notification.fromUserId);
            items.add(Json.map(
                    "id", notification.id,
                    "type", notification.type,
                    "from_user_id", notification.fromUserId,
                    "from_username", from == null ? null : from.username,
                    "related_id", notification.relatedId,
                    "is_read", notification.read,
                    "timestamp", notification.timestamp));
        }
        return ApiResponse.ok(Json.map("notifications", items, "unread", state.people.unreadCount(user.id)));
    }

    /** Stores a notification for userId and sends it live as new_notification. */
    void notify(long userId, String type, User from, Long relatedId) {
        notify(state, realtime, userId, type, from, relatedId);
    }

    static void notify(ServerState state, Realtime realtime, long userId, String type, User from, Long relatedId) {
        PeopleStore.Notification notification = state.people.notify(userId, type, from == null ? null : from.id, relatedId);
        realtime.emitToUser(userId, "new_notification", Json.map(
                "id", notification.id,
                "type", type,
                "from_user_id", notification.fromUserId,
                "from_username", from == null ? null : from.username,
                "related_id", relatedId,
                "timestamp", notification.timestamp));
    }

    // ── invite codes ──

    ApiResponse inviteCodes(ApiRequest request) {
        User user = AccountRoutes.signedIn(state, request);
        List<Object> codes = new ArrayList<>();
        for (PeopleStore.InviteCode invite : state.people.invitesOf(user.id)) {
            codes.add(inviteJson(invite));
        }
        return ApiResponse.ok(Json.map("invite_codes", codes));
    }

    ApiResponse createInviteCode(ApiRequest request) {
        User user = AccountRoutes.signedIn(state, request);
        AccountRoutes.requireCsrf(request.session(), request);
        return ApiResponse.ok(Json.map("invite_code", inviteJson(state.people.createInvite(user.id))));
    }

    private static Map<String, Object> inviteJson(PeopleStore.InviteCode invite) {
        return Json.map(
                "code", invite.code,
                "is_used", invite.usedBy != null,
                "created_at", invite.createdAt.toString(),
                "expires_at", invite.expiresAt.toString(),
                "is_expired", invite.expired());
    }

    /** A small multipart/form-data reader: part name to its bytes. */
    static final class Multipart {
        static Map<String, byte[]> parse(String contentType, byte[] body) {
            if (contentType == null || !contentType.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) {
                return null;
            }
            int at = contentType.indexOf("boundary=");
            if (at < 0) {
                return null;
            }
            String boundary = contentType.substring(at + 9).split(";")[0].trim().replace("\"", "");
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            Map<String, byte[]> parts = new LinkedHashMap<>();
            int start = indexOf(body, delimiter, 0);
            while (start >= 0) {
                int headerStart = start + delimiter.length;
                if (headerStart + 2 <= body.length && body[headerStart] == '-' && body[headerStart + 1] == '-') {
                    break;
                }
                headerStart += 2;
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
                int next = indexOf(body, delimiter, headerStart);
                if (headerEnd < 0 || next < 0 || headerEnd > next) {
                    return null;
                }
                String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
                String name = null;
                for (String line : headers.split("\r\n")) {
                    if (line.toLowerCase(Locale.ROOT).startsWith("content-disposition")) {
                        int n = line.indexOf("name=\"");
                        if (n >= 0) {
                            name = line.substring(n + 6, line.indexOf('"', n + 6));
                        }
                    }
                }
                // The part's data ends with the CRLF before the next delimiter.
                int dataEnd = Math.max(headerEnd + 4, next - 2);
                if (name != null) {
                    byte[] data = new byte[dataEnd - (headerEnd + 4)];
                    System.arraycopy(body, headerEnd + 4, data, 0, data.length);
                    parts.put(name, data);
                }
                start = next;
            }
            return parts;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }
}
