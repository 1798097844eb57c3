// Local stand-in server for tests and the start example: one cookie session (CSRF token, nonces, signed-in user).
package stubs.server;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Each session has its own random CSRF token and login/register nonces. The client builds its
 * password envelopes with the nonce as AAD, so the nonces stay the same across repeated
 * /api/bootstrap calls of one session; the login and register handlers rotate them once used.
 */
public final class Session {
    public final String id;
    public final long createdAtMillis = System.currentTimeMillis();
    public volatile String csrfToken;
    public volatile String loginNonce;
    public volatile String registerNonce;
    /** The signed-in user, null while signed out. */
    public volatile Long userId;
    public volatile boolean remember;
    /** Room for later handlers' per-session data. */
    public final Map<String, Object> attributes = new ConcurrentHashMap<>();

    Session(String id) {
        this.id = id;
        this.csrfToken = ServerState.randomToken(32);
        this.loginNonce = ServerState.randomToken(32);
        this.registerNonce = ServerState.randomToken(32);
    }

    public void rotateLoginNonce() {
        loginNonce = ServerState.randomToken(32);
    }

    public void rotateRegisterNonce() {
        registerNonce = ServerState.randomToken(32);
    }

    public void rotateCsrfToken() {
        csrfToken = ServerState.randomToken(32);
    }
}
