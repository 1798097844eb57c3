// Local stand-in server for tests and the start example: GET /api/bootstrap and GET /api/crypto/v2/info.
package stubs.server;

import java.util.ArrayList;
import java.util.Map;

/**
 * The bootstrap keys are the ones the client's getBootstrap reads. csrf_token, login_nonce and
 * both server keys are required by the client; the rest have client-side fallbacks but are sent
 * anyway. The release comes from the server state; by default no update is offered
 * (latest_version_code 0, empty apk_path), so the client goes on to its unlock path.
 */
public final class BootstrapRoutes {
    private BootstrapRoutes() {
    }

    public static void register(Router router, ServerState state) {
        router.get("/api/bootstrap", request -> ApiResponse.ok(bootstrap(state, request.session())));
        // v2 (server-signed crypto) is not offered here; the client takes "enabled": false as
        // "feature off" and keeps to the v1 paths.
        router.get("/api/crypto/v2/info", request -> ApiResponse.ok(Json.map("enabled", false)));
    }

    static Map<String, Object> bootstrap(ServerState state, Session session) {
        return Json.map(
                "csrf_token", session.csrfToken,
                "login_nonce", session.loginNonce,
                "register_nonce", session.registerNonce,
                "public_invite_code", state.publicInviteCode,
                "server_public_key_x25519", state.keys.x25519PublicBase64(),
                "server_public_key_mlkem", state.keys.mlkemPublicBase64(),
                "max_upload_bytes", state.maxUploadBytes,
                "max_message_length", state.maxMessageLength,
                "mobile_client", false,
                "banned_ip_count", 0,
                "latest_version_code", state.latestVersionCode,
                "latest_version_name", state.latestVersionName,
                "apk_path", state.apkPath,
                "apk_sha256", state.apkSha256,
                "changelog", new ArrayList<String>(),
                "pqc_write", Json.map(
                        "envelope_suite", null,
                        "mldsa65", false,
                        "message_signatures", false),
                "apk_patches", new ArrayList<Object>(state.apkPatches));
    }
}
