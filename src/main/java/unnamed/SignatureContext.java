/*
 * The context label a signed message is verified under: the v2 frame tag, the same one CryptoUtil
 * checks frame signatures against.
 */
package unnamed;

public final class SignatureContext {
    public static final byte[] LABEL = CryptoUtil.FRAME_TAG;

    private SignatureContext() {
    }
}
