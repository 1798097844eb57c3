package unnamed;

/**
 * The 26-byte prefix of a frame as parsed: the suite, the big-endian timestamp and the 16-byte
 * nonce.
 */
public final class FrameHeader {
    public final int suite;
    public final long timestamp;
    public final byte[] nonce;

    public FrameHeader(int suite, long timestamp, byte[] nonce) {
        this.suite = suite;
        this.timestamp = timestamp;
        this.nonce = nonce;
    }
}
