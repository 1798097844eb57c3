package unnamed;

/**
 * The identity fields hashed into a v1 safety number: the signing and key fingerprints, the
 * optional mailbox and the optional abuse token.
 */
public final class IdentityRecord {
    public final byte[] signFingerprint;
    public final byte[] keyFingerprint;
    public final byte[] mailbox;
    public final byte[] abuseToken;

    public IdentityRecord(byte[] signFingerprint, byte[] keyFingerprint, byte[] mailbox, byte[] abuseToken) {
        this.signFingerprint = signFingerprint;
        this.keyFingerprint = keyFingerprint;
        this.mailbox = mailbox;
        this.abuseToken = abuseToken;
    }
}
