// Local stand-in server for tests and the start example: the v2 key record and device routes (keys/self, device requests, approve, deny, root reset).
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Map;

/**
 * v2 (server-signed crypto) is off on this server (see BootstrapRoutes' /api/crypto/v2/info), so
 * no account registers v2 keys here. An account whose record holds them (User.keys
 * public_key_kem_v2 and public_key_sig_v2, put there as a registration would) has its devices,
 * device requests and root reset; for any other account each route checks the signed-in session
 * as the real ones do and then answers 404 "crypto_v2_disabled".
 */
public final class DeviceRoutes {
    /** How long a requested root reset waits before it can run, in seconds. */
    static final long ROOT_RESET_DELAY = 7L * 24 * 3600;

    private DeviceRoutes() {
    }

    public static void register(Router router, ServerState state) {
        router.get("/api/crypto/v2/keys/self", request -> {
            User user = withKeys(state, request);
            Map<String, Object> root = user.rootResetReadyAt > 0 ? Json.map("state", "pending", "ready_at", user.rootResetReadyAt) : null;
            return ApiResponse.ok(Json.map(
                    "crypto_ver", 2,
                    "public_key_kem_v2", user.keys.get("public_key_kem_v2"),
                    "public_key_sig_v2", user.keys.get("public_key_sig_v2"),
                    "devices", user.v2Devices,
                    "root_reset", root));
        });
        router.get("/api/crypto/v2/device-requests", request -> ApiResponse.ok(Json.map("items", withKeys(state, request).v2DeviceRequests)));
        router.post("/api/crypto/v2/device-requests/{id}/approve", request -> {
            User user = withKeys(state, request);
            String cert = request.json().path("cert").asText("");
            if (cert.isEmpty()) {
                throw new ApiResponse.BadRequest("cert required");
            }
            Map<String, Object> open = take(user, request.param("id"));
            user.v2Devices.add(Json.map("device_id", open.get("device_id"), "sig_pub", open.get("device_sig_pub"), "cert", cert, "revoked", false));
            return ApiResponse.ok(Json.map("ok", true));
        });
        router.post("/api/crypto/v2/device-requests/{id}/deny", request -> {
            take(withKeys(state, request), request.param("id"));
            return ApiResponse.ok(Json.map("ok", true));
        });
        router.post("/api/crypto/v2/root-reset", request -> {
            User user = withKeys(state, request);
            JsonNode body = request.json();
            if (!state.users.checkPassword(user, body.path("password").asText(""))) {
                return ApiResponse.error(403, "invalid_credentials");
            }
            if (user.rootResetReadyAt > 0) {
                return ApiResponse.error(409, "reset_pending");
            }
            user.rootResetReadyAt = System.currentTimeMillis() / 1000L + ROOT_RESET_DELAY;
            return ApiResponse.ok(Json.map("ready_at", user.rootResetReadyAt));
        });
    }

    /** The signed-in account, when its record holds v2 keys; otherwise 404 crypto_v2_disabled. */
    static User withKeys(ServerState state, ApiRequest request) {
        User user = AccountRoutes.signedIn(state, request);
        if (user.keys.get("public_key_kem_v2") == null || user.keys.get("public_key_sig_v2") == null) {
            throw new ApiResponse.Failure(404, "crypto_v2_disabled");
        }
        return user;
    }

    /** Removes and returns the open request with this id; 404 when there is none. */
    private static Map<String, Object> take(User user, String requestId) {
        for (Map<String, Object> open : user.v2DeviceRequests) {
            if (open.get("request_id").equals(requestId)) {
                user.v2DeviceRequests.remove(open);
                return open;
            }
        }
        throw new ApiResponse.Failure(404, "request_not_found");
    }
}
