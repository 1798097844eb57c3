package unnamed;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.ShortBufferException;

import org.bouncycastle.crypto.InvalidCipherTextException;

/**
 * The app's action button, the vault's key bundle helpers (fresh keys at registration, unwrapping
 * the server's copy with the password, reading the device copy back), and under the same name the
 * Kotlin standard library's checkRadix (CharsKt), which hands on to the real one.
 */
public final class ChatScreenUtils {
    /** The headers every API request carries: JSON accepted, and the CSRF token when there is one. */
    public static void applyDefaultHeaders(okhttp3.Request.Builder builder, String csrfToken) {
        builder.header("Accept", "application/json");
        applyCsrfHeader(builder, csrfToken);
    }

    public static void applyCsrfHeader(okhttp3.Request.Builder builder, String csrfToken) {
        if (csrfToken != null && csrfToken.length() > 0) {
            builder.header("X-CSRF-Token", csrfToken);
        }
    }

    /** Kotlin's Char.isWhitespace. */
    public static boolean isWhitespaceChar(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    /**
     * A button showing label that runs onClick. It takes no clicks while disabled or while loading
     * (a running action). Set bits of defaults mark the arguments left at their defaults: 4
     * modifier, 0x10 enabled (true), 0x20 loading (false), 0x40 icon (none).
     */
    public static final void ActionIconButton(String label, ValueFactory onClick, Object modifier, ButtonStyle style, boolean enabled, boolean loading, Object icon, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1379937525);
        if ((defaults & 4) != 0) {
            modifier = null;
        }
        if ((defaults & 0x10) != 0) {
            enabled = true;
        }
        if ((defaults & 0x20) != 0) {
            loading = false;
        }
        UiNode button = composer.emitText(label, modifier);
        button.onClick = enabled && !loading ? onClick : null;
        composer.endRestartGroup();
    }

    /**
     * A fresh bundle for a new account: random X25519 (32 bytes) and ML-KEM-768 (64 bytes) seeds,
     * a 16-byte salt for the password key, and the signing seeds of the given Ed25519 / ML-DSA
     * pair.
     */
    public static PqcKeyBundle createVaultKeys(SigningKeyPair signing) {
        byte[] x25519Seed = new byte[32];
        PqcKeyBundle.secureRandom.nextBytes(x25519Seed);
        byte[] mlkemSeed = new byte[64];
        PqcKeyBundle.secureRandom.nextBytes(mlkemSeed);
        byte[] salt = new byte[16];
        PqcKeyBundle.secureRandom.nextBytes(salt);
        return new PqcKeyBundle(x25519Seed, mlkemSeed, salt, signing.seed(), Base64Text.decode(signing.mldsa65Private));
    }

    /**
     * Unwraps the account's seeds as the server keeps them ("v3$" blobs under
     * PBKDF2(password, salt)) and checks each against the public key the server holds for it. A
     * wrong password fails the AES-GCM tag and throws; a seed that does not give the server's public
     * key throws too. The signing seeds are optional: without both wrapped values the bundle has
     * none.
     */
    public static PqcKeyBundle createKeyBundle(String salt, String encryptedX25519, String encryptedMlkem, String publicKeyX25519, String publicKeyMlkem, String password, String encryptedEd25519, String encryptedMlDsa, String publicKeyEd25519, String publicKeyMlDsa) throws InvalidKeyException, NoSuchAlgorithmException, ShortBufferException, InvalidCipherTextException, IOException {
        byte[] saltBytes = Base64Codec.decode(salt);
        byte[] key = HybridKemCrypto.hmacDerive(password, saltBytes);
        byte[] x25519Seed = null;
        byte[] mlkemSeed = null;
        byte[] ed25519Seed = null;
        byte[] mlDsaSeed = null;
        try {
            x25519Seed = HybridKemCrypto.decryptVault(encryptedX25519, key);
            mlkemSeed = HybridKemCrypto.decryptVault(encryptedMlkem, key);
            if (!Base64Codec.encode(HybridKemCrypto.x25519PublicKey(x25519Seed)).equals(publicKeyX25519)) {
                throw new IllegalArgumentException("sarmalanmış X25519 anahtarı sunucuyla uyuşmuyor");
            }
            if (!Base64Codec.encode(HybridKemCrypto.mlkemPublicKeyFromSeed(mlkemSeed)).equals(publicKeyMlkem)) {
                throw new IllegalArgumentException("sarmalanmış ML-KEM anahtarı sunucuyla uyuşmuyor");
            }
            if (encryptedEd25519 != null && encryptedEd25519.length() > 0 && encryptedMlDsa != null && encryptedMlDsa.length() > 0) {
                ed25519Seed = HybridKemCrypto.decryptVault(encryptedEd25519, key);
                mlDsaSeed = HybridKemCrypto.decryptVault(encryptedMlDsa, key);
                if (publicKeyEd25519 != null && !Base64Codec.encode(KeyCodec.ed25519PublicKeyFromSeed(ed25519Seed)).equals(publicKeyEd25519)) {
                    throw new IllegalArgumentException("sarmalanmış Ed25519 anahtarı sunucuyla uyuşmuyor");
                }
                if (publicKeyMlDsa != null && !Base64Codec.encode(KeyCodec.mlDsaPublicKeyFromPrivate(mlDsaSeed)).equals(publicKeyMlDsa)) {
                    throw new IllegalArgumentException("sarmalanmış ML-DSA anahtarı sunucuyla uyuşmuyor");
                }
            }
            PqcKeyBundle bundle = new PqcKeyBundle(x25519Seed, mlkemSeed, saltBytes, ed25519Seed, mlDsaSeed);
            x25519Seed = null;
            mlkemSeed = null;
            ed25519Seed = null;
            mlDsaSeed = null;
            return bundle;
        } finally {
            // The password key always goes; seeds only when no bundle took them.
            Arrays.fill(key, (byte) 0);
            if (x25519Seed != null) Arrays.fill(x25519Seed, (byte) 0);
            if (mlkemSeed != null) Arrays.fill(mlkemSeed, (byte) 0);
            if (ed25519Seed != null) Arrays.fill(ed25519Seed, (byte) 0);
            if (mlDsaSeed != null) Arrays.fill(mlDsaSeed, (byte) 0);
        }
    }

    /**
     * Reads a bundle back from PqcKeyBundle.encode's KCV1 layout (header, version 1 or 2, then
     * length-prefixed X25519 seed, ML-KEM seed, salt and, in version 2, the Ed25519 and ML-DSA
     * seeds). The salt stored beside the blob must be the one inside it.
     */
    public static PqcKeyBundle restoreKeyBundle(byte[] encoded, byte[] salt) {
        byte[] header = PqcKeyBundle.header;
        if (encoded.length < header.length + 4 || !Arrays.equals(Arrays.copyOfRange(encoded, 0, header.length), header)) {
            throw new IllegalArgumentException("kasa yükü KCV1 değil");
        }
        IntHolder cursor = new IntHolder();
        cursor.value = header.length;
        int version = readInt(encoded, cursor);
        if (version != 1 && version != 2) {
            throw new IllegalArgumentException("beklenmeyen kasa yükü sürümü: " + version);
        }
        byte[] x25519Seed = readField(encoded, cursor);
        byte[] mlkemSeed = readField(encoded, cursor);
        byte[] hmacKey = readField(encoded, cursor);
        byte[] ed25519Seed = version == 2 ? readField(encoded, cursor) : null;
        byte[] mlDsaSeed = version == 2 ? readField(encoded, cursor) : null;
        PqcKeyBundle bundle = new PqcKeyBundle(x25519Seed, mlkemSeed, hmacKey, ed25519Seed, mlDsaSeed);
        if (cursor.value != encoded.length || !Arrays.equals(hmacKey, salt)) {
            bundle.wipe();
            throw new IllegalArgumentException("kasa yükü tutarsız");
        }
        return bundle;
    }

    // Big-endian, as PqcKeyBundle.writeInt writes it.
    private static int readInt(byte[] buf, IntHolder cursor) {
        int at = cursor.value;
        if (at + 4 > buf.length) {
            throw new IllegalArgumentException("kasa yükü kısa");
        }
        cursor.value = at + 4;
        return (buf[at] & 0xff) << 24 | (buf[at + 1] & 0xff) << 16 | (buf[at + 2] & 0xff) << 8 | buf[at + 3] & 0xff;
    }

    private static byte[] readField(byte[] buf, IntHolder cursor) {
        int length = readInt(buf, cursor);
        int at = cursor.value;
        if (length < 0 || length > buf.length - at) {
            throw new IllegalArgumentException("kasa yükü kısa");
        }
        cursor.value = at + length;
        return Arrays.copyOfRange(buf, at, at + length);
    }
}
