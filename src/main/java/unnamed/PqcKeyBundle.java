/*
 * Holds the seeds and HMAC key of a hybrid key set: three arrays that encode always reads, plus an
 * optional Ed25519 and ML-DSA seed pair that is used only when both are present. The methods
 * derive Base64 public-key strings, encrypt seed pairs under a key derived from a key id and the
 * HMAC key, serialise everything into a versioned, length-prefixed layout, and zero the arrays in
 * wipe. The arrays are held by reference, so after wipe this bundle encodes and derives from
 * zeroed bytes.
 */
package unnamed;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.ShortBufferException;

import kotlin.Pair;

public final class PqcKeyBundle {
    public static final SecureRandom secureRandom = new SecureRandom();
    public static final byte[] header;
    public final byte[] x25519Seed;
    public final byte[] mlkemSeed;
    public final byte[] hmacKey;
    public final byte[] ed25519Seed;
    public final byte[] mlDsaSeed;

    static {
        // The header is the byte form of a fixed literal in CharsetHolder.charset, and it prefixes
        // every encode result.
        byte[] bytes = "KCV1".getBytes(CharsetHolder.charset);
        bytes.getClass();
        header = bytes;
    }

    public PqcKeyBundle(
            final byte[] x25519Seed,
            final byte[] mlkemSeed,
            final byte[] hmacKey,
            final byte[] ed25519Seed,
            final byte[] mlDsaSeed
    ) {
        this.x25519Seed = x25519Seed;
        this.mlkemSeed = mlkemSeed;
        this.hmacKey = hmacKey;
        this.ed25519Seed = ed25519Seed;
        this.mlDsaSeed = mlDsaSeed;
    }

    // Writes v big-endian at the cursor position and advances the cursor by four bytes.
    public static void writeInt(final byte[] buf, final IntHolder cur, int v) {
        // Example: v = 0x01020304 at cursor 8 fills buf[8..11] with 01 02 03 04 and leaves the
        // cursor at 12. The cursor moves before each store, so an out-of-range write throws with
        // the cursor already past that byte.
        int idx = cur.value;
        int off = cur.value = idx + 1;
        buf[idx] = (byte) (v >>> 24);
        int off2 = cur.value = idx + 2;
        buf[off] = (byte) (v >>> 16);
        int off3 = cur.value = idx + 3;
        buf[off2] = (byte) (v >>> 8);
        cur.value = idx + 4;
        buf[off3] = (byte) v;
    }

    /**
     * Base64 of the Ed25519 public key computed from ed25519Seed, or null when that optional seed
     * is absent.
     */
    public String publicKeyString() {
        byte[] s = this.ed25519Seed;
        if (s != null) {
            return Base64Codec.encode(
                    KeyCodec.ed25519PublicKeyFromSeed(s)
            );
        }
        return null;
    }

    /**
     * Base64 of the key that KeyCodec.mlDsaPublicKeyFromPrivate derives from mlDsaSeed, or null
     * when that optional seed is absent.
     */
    public String privateKeyString() {
        byte[] s = this.mlDsaSeed;
        if (s != null) {
            return Base64Codec.encode(
                    KeyCodec.mlDsaPublicKeyFromPrivate(s)
            );
        }
        return null;
    }

    /**
     * Base64 of the ML-KEM public key derived from mlkemSeed; this seed has no null check here.
     */
    public String kemPublicKeyString() {
        byte[] s = this.mlkemSeed;
        return Base64Codec.encode(
                HybridKemCrypto.mlkemPublicKeyFromSeed(s)
        );
    }

    /**
     * Base64 of the X25519 public key that HybridKemCrypto computes from x25519Seed.
     */
    public String kemPrivateKeyString() {
        byte[] s = this.x25519Seed;
        return Base64Codec.encode(HybridKemCrypto.x25519PublicKey(s));
    }

    public Pair<String, String> encapsulate(String keyId)
            throws InvalidKeyException, NoSuchAlgorithmException, ShortBufferException {
        // A null keyId throws NullPointerException here, before any key material is touched.
        keyId.getClass();
        byte[] derived = HybridKemCrypto.hmacDerive(keyId, this.hmacKey);
        // Both seeds are encrypted under the one key derived from keyId and hmacKey; the pair
        // holds the X25519 result first and the ML-KEM result second.
        String enc1 = HybridKemCrypto.encryptVault(this.x25519Seed, derived);
        String enc2 = HybridKemCrypto.encryptVault(this.mlkemSeed, derived);
        return new Pair<>(enc1, enc2);
    }

    public Pair<String, String> deriveSharedSecrets(String keyId)
            throws InvalidKeyException, NoSuchAlgorithmException, ShortBufferException {
        keyId.getClass();
        byte[] s1 = this.ed25519Seed;
        // If either optional seed is missing, the result is a pair of nulls and no key is derived.
        // This matches encode, which uses the pair only when both are present.
        if (s1 == null) {
            return new Pair<>(null, null);
        }
        byte[] s2 = this.mlDsaSeed;
        if (s2 == null) {
            return new Pair<>(null, null);
        }
        byte[] derived = HybridKemCrypto.hmacDerive(keyId, this.hmacKey);
        String enc1 = HybridKemCrypto.encryptVault(s1, derived);
        String enc2 = HybridKemCrypto.encryptVault(s2, derived);
        return new Pair<>(enc1, enc2);
    }

    /**
     * Layout before the header is added: a version int (2 with the optional pair, 1 without), then
     * each array as a four-byte big-endian length followed by its bytes, in the order x25519Seed,
     * mlkemSeed, hmacKey, and for version 2 ed25519Seed and mlDsaSeed.
     */
    public byte[] encode() {
        int varLen = 0;
        byte[] s1 = this.ed25519Seed;
        byte[] s2 = this.mlDsaSeed;
        int flag;
        if ((s1 != null) && (s2 != null)) {
            flag = 1;
        } else {
            flag = 0;
        }

        // The count starts with the length-prefix overhead: four ints (version plus three lengths)
        // is 16 bytes, or six ints is 24 when the optional pair adds two more lengths.
        int pos = flag != 0 ? 24 : 16;
        if (flag != 0) {
            s1.getClass();
            int l1 = s1.length;
            s2.getClass();
            varLen = l1 + s2.length;
        }

        byte[] x25519Seed = this.x25519Seed;
        pos += x25519Seed.length;
        byte[] klen = this.mlkemSeed;
        pos += klen.length;

        byte[] hmacKey = this.hmacKey;
        // Example: a 32-byte x25519Seed, a 64-byte mlkemSeed and a 32-byte hmacKey without the
        // optional pair give 16 + 32 + 64 + 32 = 144 bytes.
        byte[] output = new byte[pos + hmacKey.length + varLen];
        final var cur = new IntHolder();

        writeInt(output, cur, flag != 0 ? 2 : 1);
        writeInt(output, cur, x25519Seed.length);
        int offset = cur.value;
        ArrayHelpers.copyInto(this.x25519Seed, output, offset, 0, 0, 12);
        // copyInto takes the offset by value and cannot move the cursor, so the cursor is advanced
        // by hand before the next length prefix.
        cur.value += x25519Seed.length;

        writeInt(output, cur, klen.length);
        offset = cur.value;
        ArrayHelpers.copyInto(this.mlkemSeed, output, offset, 0, 0, 12);
        cur.value += klen.length;

        writeInt(output, cur, hmacKey.length);
        offset = cur.value;
        ArrayHelpers.copyInto(this.hmacKey, output, offset, 0, 0, 12);
        cur.value += hmacKey.length;

        if (flag != 0) {
            s1.getClass();
            writeInt(output, cur, s1.length);
            offset = cur.value;
            ArrayHelpers.copyInto(s1, output, offset, 0, 0, 12);
            cur.value += s1.length;

            s2.getClass();
            writeInt(output, cur, s2.length);
            offset = cur.value;
            // This is the last field, so the cursor is not advanced after the copy.
            ArrayHelpers.copyInto(s2, output, offset, 0, 0, 12);
        }

        // The header is prepended in a new array, so the result length is the header length plus
        // the size computed above.
        return ArrayHelpers.concat(header, output);
    }

    /**
     * The three arrays that are always present are cleared through ArrayHelpers.clear; the
     * optional seeds are zero-filled only when present, so a bundle without them still wipes.
     */
    public void wipe() {
        ArrayHelpers.clear(this.x25519Seed);
        ArrayHelpers.clear(this.mlkemSeed);
        ArrayHelpers.clear(this.hmacKey);
        byte[] edSeed = this.ed25519Seed;
        if (edSeed != null) {
            Arrays.fill(edSeed, 0, edSeed.length, (byte) 0);
        }
        byte[] mlDsaSeed = this.mlDsaSeed;
        if (mlDsaSeed != null) {
            Arrays.fill(mlDsaSeed, 0, mlDsaSeed.length, (byte) 0);
        }
    }
}
