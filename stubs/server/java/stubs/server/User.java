// Local stand-in server for tests and the start example: one registered account (password check, key material, profile).
package stubs.server;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The password is kept only as PBKDF2-HMAC-SHA256 under a server-side salt. The client's own key
 * material (salt, public keys and the "v3$" wrapped private keys) is stored as sent and handed back
 * by /api/me under the same field names it came with.
 */
public final class User {
    public final long id;
    public final String username;
    final byte[] passwordSalt;
    volatile byte[] passwordHash;
    /** salt, public_key_x25519, encrypted_private_key_x25519, ... as the client sent them. */
    public final Map<String, String> keys = new ConcurrentHashMap<>();
    public volatile String profileFrame = "none";
    public volatile String profilePic = "default.png";
    public volatile String about = "";
    public volatile String games = "";
    public volatile boolean verified;
    /**
     * The v2 key record: public_key_kem_v2 and public_key_sig_v2 sit in keys; the devices
     * (device_id, sig_pub, cert, revoked), the open device requests (request_id, device_id, label,
     * code, device_sig_pub, expires_at) and when a requested root reset becomes ready (seconds, 0
     * for none).
     */
    public final java.util.List<Map<String, Object>> v2Devices = new java.util.concurrent.CopyOnWriteArrayList<>();
    public final java.util.List<Map<String, Object>> v2DeviceRequests = new java.util.concurrent.CopyOnWriteArrayList<>();
    public volatile long rootResetReadyAt;

    User(long id, String username, byte[] passwordSalt, byte[] passwordHash) {
        this.id = id;
        this.username = username;
        this.passwordSalt = passwordSalt;
        this.passwordHash = passwordHash;
    }
}
