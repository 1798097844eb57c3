// Local stand-in server for tests and the start example: the push-token endpoints (register and remove).
package stubs.server;

import java.util.Map;

/**
 * A device registers its push token for the signed-in user (POST /api/push-token {token}) and
 * asks for its removal (POST /api/push-token/remove {token}); a removal without a token drops
 * every token of that user. Both need the session's CSRF token. A token belongs to one user: a
 * new registration moves it.
 */
public final class PushRoutes {
    private PushRoutes() {
    }

    public static void register(Router router, ServerState state) {
        router.post("/api/push-token", request -> registerToken(state, request));
        router.post("/api/push-token/remove", request -> removeToken(state, request));
    }

    static ApiResponse registerToken(ServerState state, ApiRequest request) {
        User user = AccountRoutes.signedIn(state, request);
        AccountRoutes.requireCsrf(request.session(), request);
        String token = request.json().path("token").asText("").trim();
        if (token.isEmpty() || token.length() > 4096) {
            throw new ApiResponse.BadRequest("invalid_token");
        }
        state.pushTokens.put(token, user.id);
        return ApiResponse.ok(Json.map("ok", true));
    }

    static ApiResponse removeToken(ServerState state, ApiRequest request) {
        User user = AccountRoutes.signedIn(state, request);
        AccountRoutes.requireCsrf(request.session(), request);
        String token = request.json().path("token").asText("").trim();
        if (token.isEmpty()) {
            state.pushTokens.values().removeIf(owner -> owner == user.id);
        } else {
            // Only the caller's own token is dropped.
            state.pushTokens.remove(token, user.id);
        }
        return ApiResponse.ok(Json.map("ok", true));
    }

    /** The tokens registered for one user. */
    public static java.util.List<String> tokensOf(ServerState state, long userId) {
        java.util.List<String> tokens = new java.util.ArrayList<>();
        for (Map.Entry<String, Long> entry : state.pushTokens.entrySet()) {
            if (entry.getValue() == userId) {
                tokens.add(entry.getKey());
            }
        }
        return tokens;
    }
}
