/*
 * A peer's identity keys as the key lookup gives them: the signing public key in Base64 (null or
 * empty when the peer has none).
 */
package unnamed;

public final class ConnectionInfo {
    public final long peerId;
    public final String signingKey;

    public ConnectionInfo(long peerId, String signingKey) {
        this.peerId = peerId;
        this.signingKey = signingKey;
    }
}
