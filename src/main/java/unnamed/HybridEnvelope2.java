/*
 * Validates an envelope's suite name against its version and builds the info bytes for its key
 * derivation. resolveSuiteName maps a version and an optional suite name to one of two supported
 * suites, and deriveSharedKey turns that suite name into the bytes it returns. The plain suite
 * always gets the fixed V1_INFO. The bound suite gets V2_INFO followed by a SHA-256 digest of the
 * key exchange inputs, tying the result to those exact values.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public abstract class HybridEnvelope2 {
    public static final byte[] V1_INFO;
    public static final byte[] V2_INFO;

    static {
        final Charset charset = TextCharsets.UTF_8;
        byte[] bytes = "Lockbox-hybrid-v1".getBytes(charset);
        V1_INFO = bytes;
        byte[] bytes2 = "Lockbox-hybrid-v2".getBytes(charset);
        V2_INFO = bytes2;
    }

    public static byte[] deriveSharedKey(final String suite, final byte[] x25519Shared, final byte[] mlkemPublicKey, final byte[] mlkemCiphertext) {
        try {
            // For the plain suite the inputs are not read, so the same bytes come back for every
            // envelope.
            if (suite.equals("x25519-mlkem768-hkdf256-aesgcm256")) {
                return HybridEnvelope2.V1_INFO;
            }
            if (suite.equals("x25519-mlkem768-hkdf256-bound-aesgcm256")) {
                // The lengths match an X25519 shared secret (32 bytes) and an ML-KEM-768 public
                // key (1184) and ciphertext (1088); any other size is rejected through
                // CoroutineErrors.error.
                if (x25519Shared.length == 32 && mlkemPublicKey.length == 1184 && mlkemCiphertext.length == 1088) {
                    // The digest covers the shared secret, public key and ciphertext in that
                    // order, so changing the order gives different bytes.
                    final MessageDigest instance = MessageDigest.getInstance("SHA-256");
                    instance.update(x25519Shared);
                    instance.update(mlkemPublicKey);
                    instance.update(mlkemCiphertext);
                    final byte[] digest = instance.digest();
                    // The result is V2_INFO followed by the 32-byte digest.
                    return BytesUtil.combine(HybridEnvelope2.V2_INFO, digest);
                }
                CoroutineErrors.error("bound zarf: beklenmeyen alan uzunluğu");
                return null;
            }
            CoroutineErrors.error("desteklenmeyen zarf suite'i: ".concat(suite));
            return null;
        } catch (Throwable thrown) {
            // Passes the checked exception from MessageDigest.getInstance up unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public static String resolveSuiteName(final int version, final String suite) {
        // A missing suite name is accepted only with version 1 and resolves to the plain suite.
        if (suite == null) {
            if (version != 1) {
                CoroutineErrors.fail(TextUtil.appendNumber(version, "beklenmeyen zarf sürümü: "));
                return null;
            }
        }
        else {
            if (!suite.equals("x25519-mlkem768-hkdf256-aesgcm256")) {
                if (suite.equals("x25519-mlkem768-hkdf256-bound-aesgcm256")) {
                    // The bound suite requires version 2, while the plain suite requires version
                    // 1; any other pairing or unknown name is rejected through CoroutineErrors.
                    if (version == 2) {
                        return "x25519-mlkem768-hkdf256-bound-aesgcm256";
                    }
                    CoroutineErrors.error("zarf sürümü suite ile uyuşmuyor");
                    return null;
                }
                CoroutineErrors.error("desteklenmeyen zarf suite'i: ".concat(suite));
                return null;
            }
            if (version != 1) {
                CoroutineErrors.error("zarf sürümü suite ile uyuşmuyor");
                return null;
            }
        }
        return "x25519-mlkem768-hkdf256-aesgcm256";
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
