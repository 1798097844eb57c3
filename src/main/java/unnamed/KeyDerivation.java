package unnamed;

/**
 * The per-message signing key of ComposeUtils.decryptWithSession, derived from a v2 session for
 * one sender key and message id.
 */
public final class KeyDerivation {
    public final long keyId;
    public final SessionKey session;

    public KeyDerivation(long keyId, SessionKey session) {
        this.keyId = keyId;
        this.session = session;
    }

    /**
     * Null: no derivation of per-message signing keys exists in this app (nothing seals a frame
     * with one), so there is no key to verify a frame with, and decryptWithSession refuses the
     * message as it does for a missing session.
     */
    public byte[] derive(int senderKeyId, String messageId) {
        return null;
    }
}
