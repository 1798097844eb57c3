package unnamed;

/**
 * A 12288-byte header frame with the key derived for it, its suite and its session prefix.
 */
public final class HeaderResult {
    public final byte[] frame;
    public final byte[] payload;
    public final int suite;
    public final SessionKey session;

    public HeaderResult(byte[] frame, byte[] payload, int suite, SessionKey session) {
        this.frame = frame;
        this.payload = payload;
        this.suite = suite;
        this.session = session;
    }
}
