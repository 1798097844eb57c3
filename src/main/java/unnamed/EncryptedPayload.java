package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The account's v2 key material as KeyStoreVault keeps it: the hybrid KEM private key (version tag,
 * X25519 and ML-KEM seeds) and its public key, the 32-byte self key, the Ed25519 private key, the
 * ML-DSA-87 seed (null when the signing key lives in the Android keystore) and the hybrid signing
 * public key (version tag, Ed25519 public key, ML-DSA-87 public key). The arrays are kept, not
 * copied, so wipe zeroes the caller's arrays too.
 *
 * ComposeUtils' v2 decryption reads the same material as kemKey (this device's KEM private bundle,
 * for direct messages) and, for board messages, a community's key and board key; those two are
 * null in the account's key record.
 */
public final class EncryptedPayload {
    /** First bytes of a serialized record (see KeyStoreVault.saveKeys and PayloadCodec). */
    public static final byte[] MAGIC = "KCV2".getBytes(StandardCharsets.US_ASCII);

    public final byte[] kemPrivateKey;
    public final byte[] kemPublicKey;
    public final byte[] selfKey;
    public final byte[] edPrivateKey;
    public final byte[] mlDsaPrivateKey;
    public final byte[] signingPublicKey;
    /** The KEM private bundle under the name ComposeUtils reads: the same array as kemPrivateKey. */
    public final byte[] kemKey;
    public final byte[] communityKey;
    public final byte[] boardKey;

    public EncryptedPayload(byte[] kemPrivateKey, byte[] kemPublicKey, byte[] selfKey, byte[] edPrivateKey, byte[] mlDsaPrivateKey, byte[] signingPublicKey) {
        this.kemPrivateKey = kemPrivateKey;
        this.kemPublicKey = kemPublicKey;
        this.selfKey = selfKey;
        this.edPrivateKey = edPrivateKey;
        this.mlDsaPrivateKey = mlDsaPrivateKey;
        this.signingPublicKey = signingPublicKey;
        this.kemKey = kemPrivateKey;
        this.communityKey = null;
        this.boardKey = null;
    }

    /** The decryption material alone: a KEM private bundle, or a community's key and board key. */
    public EncryptedPayload(byte[] kemKey, byte[] communityKey, byte[] boardKey) {
        this.kemPrivateKey = kemKey;
        this.kemPublicKey = null;
        this.selfKey = null;
        this.edPrivateKey = null;
        this.mlDsaPrivateKey = null;
        this.signingPublicKey = null;
        this.kemKey = kemKey;
        this.communityKey = communityKey;
        this.boardKey = boardKey;
    }

    /**
     * The signing keys that may leave the device in a sealed backup: the Ed25519 private key
     * followed by the ML-DSA-87 seed (96 bytes); null when the ML-DSA key lives in the keystore.
     */
    public final byte[] exportableSigningKey() {
        byte[] mlDsa = this.mlDsaPrivateKey;
        if (mlDsa == null || this.edPrivateKey == null) {
            return null;
        }
        byte[] out = new byte[this.edPrivateKey.length + mlDsa.length];
        System.arraycopy(this.edPrivateKey, 0, out, 0, this.edPrivateKey.length);
        System.arraycopy(mlDsa, 0, out, this.edPrivateKey.length, mlDsa.length);
        return out;
    }

    /** Zeroes every private array this payload holds. */
    public final void wipe() {
        for (byte[] secret : new byte[][]{this.kemPrivateKey, this.selfKey, this.edPrivateKey, this.mlDsaPrivateKey, this.communityKey, this.boardKey}) {
            if (secret != null) {
                Arrays.fill(secret, (byte) 0);
            }
        }
    }
}
