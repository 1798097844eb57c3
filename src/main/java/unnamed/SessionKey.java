package unnamed;

/**
 * A frame's session prefix: the 26 bytes [2, suite, 16-byte nonce, 8-byte timestamp], the bare
 * nonce and the timestamp in milliseconds.
 */
public final class SessionKey {
    public final byte[] backend;
    public final byte[] cache;
    public final long timestamp;

    public SessionKey(byte[] backend, byte[] cache, long timestamp) {
        this.backend = backend;
        this.cache = cache;
        this.timestamp = timestamp;
    }
}
