package unnamed;

/**
 * A sealed direct message: the 12288-byte header frame for the peer, the sender's own sealed copy
 * and the 16-byte nonce that both carry.
 */
public final class SealedFrame {
    public final byte[] frame;
    public final byte[] selfFrame;
    public final byte[] nonce;

    public SealedFrame(byte[] frame, byte[] selfFrame, byte[] nonce) {
        this.frame = frame;
        this.selfFrame = selfFrame;
        this.nonce = nonce;
    }
}
