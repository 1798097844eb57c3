// Local stand-in server for tests and the start example: POST /api/session/token, the realtime session token.
package stubs.server;

/**
 * The client asks for a realtime session token before it opens the socket (auth {"token"}) and
 * emits "join" {"token"}; Realtime looks the token up in ServerState. Only a signed-in cookie
 * session gets one; any other answers 401, which the client takes as "signed out".
 */
public final class RealtimeRoutes {
    private RealtimeRoutes() {
    }

    public static void register(Router router, ServerState state) {
        router.post("/api/session/token", request -> {
            Session session = request.existingSession();
            Long userId = session == null ? null : session.userId;
            if (userId == null) {
                return ApiResponse.error(401, "not signed in");
            }
            return ApiResponse.ok(Json.map("ok", true, "token", state.issueSessionToken(userId)));
        });
    }
}
