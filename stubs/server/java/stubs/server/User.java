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

    User(long id, String username, byte[] passwordSalt, byte[] passwordHash) {
        this.id = id;
        this.username = username;
        this.passwordSalt = passwordSalt;
        this.passwordHash = passwordHash;
    }
}
