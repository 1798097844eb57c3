// Local stand-in server for tests and the start example: the v2 key record and device routes (keys/self, device requests, approve, deny, root reset) while v2 is not enabled.
package stubs.server;

/**
 * v2 (server-signed crypto) is off on this server (see BootstrapRoutes' /api/crypto/v2/info), so
 * there is no v2 key record, no device and no device request: each route checks the signed-in
 * session as the real ones do and then answers 404 "crypto_v2_disabled".
 */
public final class DeviceRoutes {
    private DeviceRoutes() {
    }

    public static void register(Router router, ServerState state) {
        router.get("/api/crypto/v2/keys/self", request -> disabled(state, request));
        router.get("/api/crypto/v2/device-requests", request -> disabled(state, request));
        router.post("/api/crypto/v2/device-requests/{id}/approve", request -> disabled(state, request));
        router.post("/api/crypto/v2/device-requests/{id}/deny", request -> disabled(state, request));
        router.post("/api/crypto/v2/root-reset", request -> disabled(state, request));
    }

    static ApiResponse disabled(ServerState state, ApiRequest request) {
        AccountRoutes.signedIn(state, request);
        return ApiResponse.error(404, "crypto_v2_disabled");
    }
}
