// Local stand-in server for tests and the start example: everything the server holds, in memory.
package stubs.server;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One instance per server. Later modules (users, friends, conversations, groups, communities,
 * files, notifications) add their stores here.
 */
public final class ServerState {
    public static final SecureRandom RANDOM = new SecureRandom();

    /** Limits published in /api/bootstrap; the client's own fallbacks are the same numbers. */
    public volatile long maxUploadBytes = 5242880L;
    public volatile int maxMessageLength = 4094;

    public final ServerKeys keys = new ServerKeys(RANDOM);
    public final SessionStore sessions = new SessionStore();
    public final UserStore users = new UserStore();
    /** Friendships, requests, blocks, notifications, users' invite codes and profile pictures. */
    public final PeopleStore people = new PeopleStore();
    /** Uploaded files and their download tokens. */
    public final FileRoutes files = new FileRoutes(this);
    /** Groups, their members, messages and read markers. */
    public final GroupStore groups = new GroupStore();
    /** The communities, which CommunityRoutes keeps; set when it is registered. */
    public volatile CommunityRoutes communities;
    /** /api/tunnel/data handlers for the types other than dm, by type ("group"). */
    public final Map<String, Router.Handler> tunnelTypes = new ConcurrentHashMap<>();

    /**
     * Published as public_invite_code: the client registers with it when its invite field is
     * left blank. Reusable; per-user invite codes come with the invite-code endpoints.
     */
    public volatile String publicInviteCode = randomInviteCode();
    public final Set<String> reusableInviteCodes = ConcurrentHashMap.newKeySet();

    /**
     * The release offered in /api/bootstrap. A version code of 0 or an empty apk path offers no
     * update; tests set them to offer one.
     */
    public volatile long latestVersionCode = 0L;
    public volatile String latestVersionName = "";
    public volatile String apkPath = "";
    /** The offered APK's SHA-256 (hex), computed from the file when it is published. */
    public volatile String apkSha256 = "";
    /** The patches to the offered release, as /api/bootstrap lists them (apk_patches). */
    public final List<Map<String, Object>> apkPatches = new CopyOnWriteArrayList<>();
    /** Published release files (APKs and patches) by their path under /downloads/. */
    public final Map<String, byte[]> releaseFiles = new ConcurrentHashMap<>();

    /** Cover-traffic ("noise") events taken from signed-in sockets; they carry nothing else. */
    public final java.util.concurrent.atomic.AtomicInteger noiseEvents = new java.util.concurrent.atomic.AtomicInteger();

    /** Registered push tokens to the id of the user they belong to. */
    public final Map<String, Long> pushTokens = new ConcurrentHashMap<>();

    /**
     * Realtime session tokens (from /api/session/token) to user id; the socket join event
     * looks the user up here.
     */
    public final Map<String, Long> sessionTokens = new ConcurrentHashMap<>();

    public ServerState() {
        reusableInviteCodes.add(publicInviteCode);
    }

    public Long userForSessionToken(String token) {
        return token == null ? null : sessionTokens.get(token);
    }

    /** Random bytes as unpadded base64url text. */
    public static String randomToken(int bytes) {
        byte[] raw = new byte[bytes];
        RANDOM.nextBytes(raw);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(raw);
    }

    static String randomInviteCode() {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            sb.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        }
        return sb.toString();
    }
}
