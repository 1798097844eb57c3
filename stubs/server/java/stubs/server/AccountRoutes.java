// Local stand-in server for tests and the start example: register, login, /api/me, logout, log out everywhere, session tokens, key upgrade and account deletion.
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

/**
 * Every POST must carry the session's CSRF token in X-CSRF-Token. Passwords arrive only as hybrid
 * envelopes (PasswordEnvelope): for /register under the session's register nonce, for /login under
 * its login nonce, for /api/delete-account under its CSRF token. The key upgrade and the account
 * deletion also need a session token from /api/session/token in X-Session-Token.
 *
 * /register is the HTML form endpoint: a refused form is answered, as a web form would be, with a
 * redirect back to GET /register, whose page shows the reason as a flash message; an accepted one
 * redirects to /login. The other endpoints speak JSON; a wrong password is
 * {"error": "invalid_credentials"} (401 at login, 403 for deletion, which keeps the session).
 */
public final class AccountRoutes {
    public static final String CSRF_HEADER = "X-CSRF-Token";
    public static final String TOKEN_HEADER = "X-Session-Token";
    /** Session tokens read "<expiry in epoch seconds>.<random>" and live this long. */
    public static final long TOKEN_SECONDS = 3600L;
    /** A "remember" login gets a cookie that outlives the app process. */
    public static final long REMEMBER_SECONDS = 30L * 24 * 3600;

    static final Pattern USERNAME = Pattern.compile("[A-Za-z0-9_.-]{3,32}");
    static final String FLASH = "flash";
    static final String TOKENS = "session_tokens";
    static final int X25519_KEY_BYTES = 32;
    static final int MLKEM_KEY_BYTES = 1184;

    private AccountRoutes() {
    }

    public static void register(Router router, ServerState state) {
        router.get("/register", request -> registerPage(request));
        router.post("/register", request -> registerForm(state, request));
        router.post("/login", request -> login(state, request));
        router.get("/api/me", request -> me(state, request));
        router.post("/logout", request -> logout(state, request));
        router.post("/api/logout-all", request -> logoutAll(state, request));
        router.post("/api/session/token", request -> sessionToken(state, request));
        router.post("/api/update-hybrid-keys", request -> updateHybridKeys(state, request));
        router.post("/api/delete-account", request -> deleteAccount(state, request));
    }

    // ── /register ──

    static ApiResponse registerPage(ApiRequest request) {
        Session session = request.session();
        StringBuilder html = new StringBuilder("<!doctype html><html><body><h1>Register</h1><ul class=\"flashes\">");
        Object pending = session.attributes.remove(FLASH);
        if (pending instanceof List) {
            for (Object message : (List<?>) pending) {
                html.append("<li class=\"flash-message error\">").append(escape(String.valueOf(message))).append("</li>");
            }
        }
        html.append("</ul><form method=\"post\" action=\"/register\"></form></body></html>");
        return ApiResponse.text(200, "text/html; charset=utf-8", html.toString());
    }

    static ApiResponse registerForm(ServerState state, ApiRequest request) {
        Session session = request.session();
        if (!csrfMatches(session, request)) {
            return refuse(session, "The form has expired. Reload and try again.");
        }
        Map<String, String> form = ApiRequest.parseQuery(new String(request.body, StandardCharsets.UTF_8));
        // The nonce serves one attempt; the client fetches a fresh bootstrap for each.
        String nonce = session.registerNonce;
        session.rotateRegisterNonce();

        String username = form.getOrDefault("username", "").trim();
        if (!USERNAME.matcher(username).matches()) {
            return refuse(session, "Usernames are 3 to 32 letters, digits, '.', '_' or '-'.");
        }
        String password = PasswordEnvelope.open(state.keys, form.get("password"), nonce);
        String confirm = PasswordEnvelope.open(state.keys, form.get("confirm_password"), nonce);
        if (password == null || confirm == null) {
            return refuse(session, "The password could not be read. Reload and try again.");
        }
        if (!password.equals(confirm)) {
            return refuse(session, "The passwords do not match.");
        }
        if (password.length() < 8) {
            return refuse(session, "The password must be at least 8 characters.");
        }
        String invite = form.getOrDefault("invite_code", "").trim();
        // A user's invite code serves one registration; it is used up once the account exists.
        boolean personalInvite = state.people.inviteOpen(invite);
        if (!state.reusableInviteCodes.contains(invite) && !personalInvite) {
            return refuse(session, "The invite code is not valid.");
        }
        String keyProblem = checkKeys(form);
        if (keyProblem != null) {
            return refuse(session, keyProblem);
        }
        User user = state.users.create(username, password);
        if (user == null) {
            return refuse(session, "This username is taken.");
        }
        if (personalInvite && !state.people.useInvite(invite, user.id)) {
            state.users.remove(user);
            return refuse(session, "The invite code is not valid.");
        }
        for (String field : KEY_FIELDS) {
            String value = form.get(field);
            if (value != null && !value.isEmpty()) {
                user.keys.put(field, value);
            }
        }
        return ApiResponse.redirect("/login");
    }

    static final String[] KEY_FIELDS = {
            "salt",
            "public_key_x25519", "encrypted_private_key_x25519",
            "public_key_mlkem", "encrypted_private_key_mlkem",
            "public_key_ed25519", "encrypted_private_key_ed25519",
            "public_key_mldsa65", "encrypted_private_key_mldsa65",
    };

    /** Why the key fields are unusable, or null when they are fine. */
    static String checkKeys(Map<String, String> form) {
        if (decodedLength(form.get("salt")) <= 0) {
            return "The key salt is missing.";
        }
        if (decodedLength(form.get("public_key_x25519")) != X25519_KEY_BYTES
                || decodedLength(form.get("public_key_mlkem")) != MLKEM_KEY_BYTES) {
            return "The public keys are not valid.";
        }
        if (!isWrapped(form.get("encrypted_private_key_x25519")) || !isWrapped(form.get("encrypted_private_key_mlkem"))) {
            return "The wrapped private keys are not valid.";
        }
        return checkSigningKeys(form.get("public_key_ed25519"), form.get("encrypted_private_key_ed25519"),
                form.get("public_key_mldsa65"), form.get("encrypted_private_key_mldsa65"));
    }

    /** The signing keys are optional, but come all four together. */
    static String checkSigningKeys(String edPublic, String edWrapped, String mlDsaPublic, String mlDsaWrapped) {
        boolean any = notEmpty(edPublic) || notEmpty(edWrapped) || notEmpty(mlDsaPublic) || notEmpty(mlDsaWrapped);
        if (!any) {
            return null;
        }
        if (decodedLength(edPublic) != 32 || decodedLength(mlDsaPublic) <= 0 || !isWrapped(edWrapped) || !isWrapped(mlDsaWrapped)) {
            return "The signing keys are not valid.";
        }
        return null;
    }

    static ApiResponse refuse(Session session, String message) {
        @SuppressWarnings("unchecked")
        List<Object> flashes = (List<Object>) session.attributes.computeIfAbsent(FLASH, k -> new ArrayList<>());
        synchronized (flashes) {
            flashes.add(message);
        }
        return ApiResponse.redirect("/register");
    }

    // ── /login, /api/me ──

    static ApiResponse login(ServerState state, ApiRequest request) {
        Session session = request.session();
        requireCsrf(session, request);
        JsonNode body = request.json();
        User user = state.users.findByName(body.path("username").asText("").trim());
        String password = PasswordEnvelope.open(state.keys, body.path("password").asText(null), session.loginNonce);
        if (user == null || password == null || !state.users.checkPassword(user, password)) {
            return ApiResponse.error(401, "invalid_credentials");
        }
        session.userId = user.id;
        session.remember = body.path("remember").asBoolean(false);
        session.rotateLoginNonce();
        ApiResponse response = ApiResponse.ok(Json.map("ok", true));
        if (session.remember) {
            response.header("Set-Cookie", state.sessions.cookieHeader(session) + "; Max-Age=" + REMEMBER_SECONDS);
        }
        return response;
    }

    static ApiResponse me(ServerState state, ApiRequest request) {
        User user = signedIn(state, request);
        Map<String, Object> fields = Json.map(
                "id", user.id,
                "username", user.username,
                "profile_frame", user.profileFrame,
                "profile_pic", user.profilePic,
                "about", user.about,
                "games", user.games,
                "is_verified", user.verified);
        for (String field : KEY_FIELDS) {
            String value = user.keys.get(field);
            if (value != null) {
                fields.put(field, value);
            }
        }
        return ApiResponse.ok(Json.map("user", fields, "counts", counts(state, user)));
    }

    /** The badge counters: friends, the groups and communities the user belongs to, unread notifications. */
    static Map<String, Object> counts(ServerState state, User user) {
        return Json.map("friends", state.people.friendsOf(user.id).size(), "groups", state.groups.of(user.id).size(),
                "communities", state.communities.countOf(user.id),
                "unread", state.people.unreadCount(user.id));
    }

    // ── logout, log out everywhere ──

    static ApiResponse logout(ServerState state, ApiRequest request) {
        Session session = request.existingSession();
        if (session == null) {
            return ApiResponse.ok(Json.map("ok", true));
        }
        requireCsrf(session, request);
        dropSessionTokens(state, session);
        state.sessions.remove(session.id);
        return ApiResponse.ok(Json.map("ok", true))
                .header("Set-Cookie", SessionStore.COOKIE + "=; Path=/; Max-Age=0");
    }

    static ApiResponse logoutAll(ServerState state, ApiRequest request) {
        User user = signedIn(state, request);
        requireCsrf(request.session(), request);
        signOutEverywhere(state, user.id);
        return ApiResponse.ok(Json.map("ok", true));
    }

    static void signOutEverywhere(ServerState state, long userId) {
        for (Session session : state.sessions.forUser(userId)) {
            session.userId = null;
            session.attributes.remove(TOKENS);
        }
        state.sessionTokens.values().removeIf(owner -> owner == userId);
    }

    // ── session tokens ──

    static ApiResponse sessionToken(ServerState state, ApiRequest request) {
        User user = signedIn(state, request);
        Session session = request.session();
        requireCsrf(session, request);
        long expires = System.currentTimeMillis() / 1000L + TOKEN_SECONDS;
        String token = expires + "." + ServerState.randomToken(24);
        state.sessionTokens.put(token, user.id);
        sessionTokenSet(session).add(token);
        return ApiResponse.ok(Json.map("token", token));
    }

    @SuppressWarnings("unchecked")
    static Set<String> sessionTokenSet(Session session) {
        return (Set<String>) session.attributes.computeIfAbsent(TOKENS, k -> ConcurrentHashMap.newKeySet());
    }

    static void dropSessionTokens(ServerState state, Session session) {
        Object tokens = session.attributes.remove(TOKENS);
        if (tokens instanceof Set) {
            for (Object token : (Set<?>) tokens) {
                state.sessionTokens.remove(token);
            }
        }
    }

    /** The X-Session-Token must be one of this user's unexpired tokens. */
    static void requireSessionToken(ServerState state, ApiRequest request, User user) {
        String token = request.header(TOKEN_HEADER);
        Long owner = state.userForSessionToken(token);
        if (owner == null || owner != user.id || isExpired(token)) {
            throw new ApiResponse.Failure(401, "session_token_required");
        }
    }

    static boolean isExpired(String token) {
        int dot = token.indexOf('.');
        try {
            return dot <= 0 || Long.parseLong(token.substring(0, dot)) * 1000L <= System.currentTimeMillis();
        } catch (NumberFormatException e) {
            return true;
        }
    }

    // ── key upgrade, account deletion ──

    static ApiResponse updateHybridKeys(ServerState state, ApiRequest request) {
        User user = signedIn(state, request);
        requireCsrf(request.session(), request);
        requireSessionToken(state, request, user);
        JsonNode body = request.json();
        // Only the signing keys may be added; the encryption keys and salt must be the stored ones.
        for (String field : new String[]{"salt", "public_key_x25519", "encrypted_private_key_x25519", "public_key_mlkem", "encrypted_private_key_mlkem"}) {
            if (!body.path(field).asText("").equals(user.keys.get(field))) {
                throw new ApiResponse.Failure(409, "keys_mismatch");
            }
        }
        String edPublic = body.path("public_key_ed25519").asText(null);
        String edWrapped = body.path("encrypted_private_key_ed25519").asText(null);
        String mlDsaPublic = body.path("public_key_mldsa65").asText(null);
        String mlDsaWrapped = body.path("encrypted_private_key_mldsa65").asText(null);
        if (edPublic == null || checkSigningKeys(edPublic, edWrapped, mlDsaPublic, mlDsaWrapped) != null) {
            throw new ApiResponse.BadRequest("invalid_signing_keys");
        }
        user.keys.put("public_key_ed25519", edPublic);
        user.keys.put("encrypted_private_key_ed25519", edWrapped);
        user.keys.put("public_key_mldsa65", mlDsaPublic);
        user.keys.put("encrypted_private_key_mldsa65", mlDsaWrapped);
        return ApiResponse.ok(Json.map("ok", true));
    }

    static ApiResponse deleteAccount(ServerState state, ApiRequest request) {
        User user = signedIn(state, request);
        Session session = request.session();
        requireCsrf(session, request);
        requireSessionToken(state, request, user);
        String password = PasswordEnvelope.open(state.keys, request.json().path("password").asText(null), session.csrfToken);
        if (password == null || !state.users.checkPassword(user, password)) {
            return ApiResponse.error(403, "invalid_credentials");
        }
        state.users.remove(user);
        signOutEverywhere(state, user.id);
        return ApiResponse.ok(Json.map("ok", true));
    }

    // ── checks ──

    static User signedIn(ServerState state, ApiRequest request) {
        Session session = request.existingSession();
        Long userId = session == null ? null : session.userId;
        User user = userId == null ? null : state.users.find(userId);
        if (user == null) {
            throw new ApiResponse.Failure(401, "unauthorized");
        }
        return user;
    }

    static boolean csrfMatches(Session session, ApiRequest request) {
        String sent = request.header(CSRF_HEADER);
        return sent != null && MessageDigest.isEqual(
                sent.getBytes(StandardCharsets.UTF_8), session.csrfToken.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * An API call without the session's CSRF ticket is refused as unauthenticated, in the words the
     * client's request step (AuthenticatedFetcher) takes for a stale ticket: it refreshes the ticket
     * from /api/bootstrap and sends the call once more.
     */
    static void requireCsrf(Session session, ApiRequest request) {
        if (!csrfMatches(session, request)) {
            throw new ApiResponse.TextFailure(401, "API authentication gerekli.");
        }
    }

    static int decodedLength(String base64) {
        if (base64 == null || base64.isEmpty()) {
            return -1;
        }
        try {
            return Base64.getDecoder().decode(base64).length;
        } catch (IllegalArgumentException e) {
            return -1;
        }
    }

    /** A "v3$" wrapped key: Base64 of a 12-byte nonce and at least the 16-byte tag. */
    static boolean isWrapped(String value) {
        return value != null && value.startsWith("v3$") && decodedLength(value.substring(3)) >= 28;
    }

    static boolean notEmpty(String value) {
        return value != null && !value.isEmpty();
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
