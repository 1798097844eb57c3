// Local stand-in server for tests and the start example: everything the server holds, in memory.
package stubs.server;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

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

    /**
     * Published as public_invite_code: the client registers with it when its invite field is
     * left blank. Reusable; per-user invite codes come with the invite-code endpoints.
     */
    public volatile String publicInviteCode = randomInviteCode();
    public final Set<String> reusableInviteCodes = ConcurrentHashMap.newKeySet();

    /**
     * Realtime session tokens (from /api/session/token) to user id; the socket join event
     * looks the user up here.
     */
    public final Map<String, Long> sessionTokens = new ConcurrentHashMap<>();

    public ServerState() {
        reusableInviteCodes.add(publicInviteCode);
    }

    /** How long a realtime session token lasts; the client renews it 30 s before the end. */
    public volatile long sessionTokenTtlMillis = 15 * 60 * 1000L;

    /** The user a realtime session token was issued to, or null when unknown or run out. */
    public Long userForSessionToken(String token) {
        if (token == null) {
            return null;
        }
        Long userId = sessionTokens.get(token);
        if (userId != null && System.currentTimeMillis() >= sessionTokenExpiry(token)) {
            sessionTokens.remove(token);
            return null;
        }
        return userId;
    }

    /**
     * A new realtime session token for the user, in the form the client reads:
     * "<expiry in epoch seconds>.<random>".
     */
    public String issueSessionToken(long userId) {
        long expiresAt = (System.currentTimeMillis() + sessionTokenTtlMillis) / 1000L;
        String token = expiresAt + "." + randomToken(24);
        sessionTokens.put(token, userId);
        return token;
    }

    static long sessionTokenExpiry(String token) {
        int dot = token.indexOf('.');
        try {
            return Long.parseLong(dot < 0 ? token : token.substring(0, dot)) * 1000L;
        } catch (NumberFormatException e) {
            return 0L;
        }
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
