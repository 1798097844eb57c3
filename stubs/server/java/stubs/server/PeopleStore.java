// Local stand-in server for tests and the start example: friendships, friend requests, blocks, notifications, invite codes and profile pictures, in memory.
package stubs.server;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One lock guards the relations, so a request, its answer and a block never interleave. A block
 * ends the friendship and any pending request between the two, and while it stands neither side
 * can ask the other for friendship or message them.
 */
public final class PeopleStore {
    /** At most this many of a user's invite codes may be open (unused and unexpired) at once. */
    public static final int OPEN_INVITE_LIMIT = 3;
    static final Duration INVITE_LIFETIME = Duration.ofDays(7);

    static final class FriendRequest {
        final long id;
        final long fromId;
        final long toId;
        final String timestamp = Instant.now().toString();

        FriendRequest(long id, long fromId, long toId) {
            this.id = id;
            this.fromId = fromId;
            this.toId = toId;
        }
    }

    static final class Notification {
        final long id;
        final long userId;
        final String type;
        final Long fromUserId;
        final Long relatedId;
        final String timestamp = Instant.now().toString();
        volatile boolean read;

        Notification(long id, long userId, String type, Long fromUserId, Long relatedId) {
            this.id = id;
            this.userId = userId;
            this.type = type;
            this.fromUserId = fromUserId;
            this.relatedId = relatedId;
        }
    }

    static final class InviteCode {
        final String code;
        final long ownerId;
        final Instant createdAt = Instant.now();
        final Instant expiresAt = createdAt.plus(INVITE_LIFETIME);
        volatile Long usedBy;

        InviteCode(String code, long ownerId) {
            this.code = code;
            this.ownerId = ownerId;
        }

        boolean expired() {
            return !Instant.now().isBefore(expiresAt);
        }

        boolean open() {
            return usedBy == null && !expired();
        }
    }

    private final Set<String> friendships = new HashSet<>();
    private final Set<String> blocks = new HashSet<>();
    private final List<FriendRequest> requests = new ArrayList<>();
    private final List<Notification> notifications = new ArrayList<>();
    private final List<InviteCode> invites = new ArrayList<>();
    /** User id to the uploaded picture's bytes. */
    private final Map<Long, byte[]> pictures = new ConcurrentHashMap<>();
    private long nextRequestId = 1;
    private long nextNotificationId = 1;

    private static String pair(long a, long b) {
        return Math.min(a, b) + ":" + Math.max(a, b);
    }

    public synchronized boolean areFriends(long a, long b) {
        return friendships.contains(pair(a, b));
    }

    /** True when either side has blocked the other. */
    public synchronized boolean blockedBetween(long a, long b) {
        return blocks.contains(a + ">" + b) || blocks.contains(b + ">" + a);
    }

    public synchronized boolean hasBlocked(long blocker, long blocked) {
        return blocks.contains(blocker + ">" + blocked);
    }

    public synchronized List<Long> friendsOf(long userId) {
        List<Long> out = new ArrayList<>();
        for (String friendship : friendships) {
            String[] ids = friendship.split(":");
            long a = Long.parseLong(ids[0]);
            long b = Long.parseLong(ids[1]);
            if (a == userId) {
                out.add(b);
            } else if (b == userId) {
                out.add(a);
            }
        }
        return out;
    }

    synchronized FriendRequest pendingRequest(long fromId, long toId) {
        for (FriendRequest request : requests) {
            if (request.fromId == fromId && request.toId == toId) {
                return request;
            }
        }
        return null;
    }

    /** The new request; throws when the two are friends, blocked or a request already waits. */
    synchronized FriendRequest request(long fromId, long toId) {
        if (fromId == toId) {
            throw new ApiResponse.BadRequest("You cannot add yourself.");
        }
        if (blockedBetween(fromId, toId)) {
            throw new ApiResponse.Failure(403, "This user cannot be added.");
        }
        if (areFriends(fromId, toId)) {
            throw new ApiResponse.Failure(409, "friends_already");
        }
        if (pendingRequest(fromId, toId) != null || pendingRequest(toId, fromId) != null) {
            throw new ApiResponse.Failure(409, "request_already_sent");
        }
        FriendRequest request = new FriendRequest(nextRequestId++, fromId, toId);
        requests.add(request);
        return request;
    }

    synchronized List<FriendRequest> requestsFor(long userId, boolean incoming) {
        List<FriendRequest> out = new ArrayList<>();
        for (FriendRequest request : requests) {
            if ((incoming ? request.toId : request.fromId) == userId) {
                out.add(request);
            }
        }
        return out;
    }

    /** Only the addressee answers a request; accepting makes the two friends. */
    synchronized FriendRequest answer(long userId, long requestId, boolean accept) {
        FriendRequest found = null;
        for (FriendRequest request : requests) {
            if (request.id == requestId && request.toId == userId) {
                found = request;
            }
        }
        if (found == null) {
            throw new ApiResponse.Failure(404, "request not found");
        }
        requests.remove(found);
        if (accept) {
            friendships.add(pair(found.fromId, found.toId));
        }
        for (Notification notification : notifications) {
            if ("friend_request".equals(notification.type) && notification.userId == userId
                    && Long.valueOf(found.id).equals(notification.relatedId)) {
                notification.read = true;
            }
        }
        return found;
    }

    synchronized void block(long blocker, long blocked) {
        blocks.add(blocker + ">" + blocked);
        friendships.remove(pair(blocker, blocked));
        requests.removeIf(r -> (r.fromId == blocker && r.toId == blocked) || (r.fromId == blocked && r.toId == blocker));
    }

    synchronized boolean unblock(long blocker, long blocked) {
        return blocks.remove(blocker + ">" + blocked);
    }

    synchronized Notification notify(long userId, String type, Long fromUserId, Long relatedId) {
        Notification notification = new Notification(nextNotificationId++, userId, type, fromUserId, relatedId);
        notifications.add(notification);
        return notification;
    }

    /** Newest first. */
    synchronized List<Notification> notificationsFor(long userId) {
        List<Notification> out = new ArrayList<>();
        for (int i = notifications.size() - 1; i >= 0; i--) {
            if (notifications.get(i).userId == userId) {
                out.add(notifications.get(i));
            }
        }
        return out;
    }

    public synchronized int unreadCount(long userId) {
        int count = 0;
        for (Notification notification : notifications) {
            if (notification.userId == userId && !notification.read) {
                count++;
            }
        }
        return count;
    }

    /** Reading a chat up to its end reads the message notifications its peer caused. */
    public synchronized void readMessagesFrom(long userId, long peerId) {
        for (Notification notification : notifications) {
            if (notification.userId == userId && "message".equals(notification.type)
                    && Long.valueOf(peerId).equals(notification.fromUserId)) {
                notification.read = true;
            }
        }
    }

    /** The user's uploaded picture, or null for the default one. */
    public byte[] picture(long userId) {
        return pictures.get(userId);
    }

    void setPicture(long userId, byte[] jpeg) {
        pictures.put(userId, jpeg.clone());
    }

    synchronized List<InviteCode> invitesOf(long ownerId) {
        List<InviteCode> out = new ArrayList<>();
        for (InviteCode invite : invites) {
            if (invite.ownerId == ownerId) {
                out.add(invite);
            }
        }
        return out;
    }

    /** A new code, or a 400 when the owner already has OPEN_INVITE_LIMIT open ones. */
    synchronized InviteCode createInvite(long ownerId) {
        int open = 0;
        for (InviteCode invite : invitesOf(ownerId)) {
            if (invite.open()) {
                open++;
            }
        }
        if (open >= OPEN_INVITE_LIMIT) {
            throw new ApiResponse.BadRequest("invite_limit");
        }
        InviteCode invite = new InviteCode(ServerState.randomInviteCode(), ownerId);
        invites.add(invite);
        return invite;
    }

    /** Whether code is a user's open invite code; nothing is used up. */
    public synchronized boolean inviteOpen(String code) {
        for (InviteCode invite : invites) {
            if (invite.code.equals(code)) {
                return invite.open();
            }
        }
        return false;
    }

    /** Marks an open invite code as used by userId; false when it is unknown, used or expired. */
    public synchronized boolean useInvite(String code, long userId) {
        for (InviteCode invite : invites) {
            if (invite.code.equals(code) && invite.open()) {
                invite.usedBy = userId;
                return true;
            }
        }
        return false;
    }
}
