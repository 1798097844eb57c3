/*
 * Provides hybrid encryption and local-vault primitives built on Bouncy Castle and the JCA.
 * Decapsulation combines an X25519 agreement between our private key and the envelope's ephemeral
 * key with an ML-KEM-768 secret, feeds both through HKDF-SHA256 into a 32-byte key, and opens an
 * AES-GCM envelope with it. Vault blobs are "v3$" followed by Base64 of a 12-byte nonce and the
 * GCM output; encryptVault writes them and decryptVault reads them. hmacDerive stretches a text
 * key into 32 bytes, and padMessage hides a message's length inside a fixed 4096-byte frame. Every
 * method is static and shares only the two constants set in the static block.
 */
package unnamed;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Objects;

import javax.crypto.Mac;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.SecretWithEncapsulation;
import org.bouncycastle.crypto.agreement.X25519Agreement;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.generators.HKDFBytesGenerator;
import org.bouncycastle.crypto.modes.AEADCipher;
import org.bouncycastle.crypto.modes.GCMBlockCipher;
import org.bouncycastle.crypto.params.AEADParameters;
import org.bouncycastle.crypto.params.HKDFParameters;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.X25519PublicKeyParameters;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMExtractor;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMGenerator;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMParameters;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMPrivateKeyParameters;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMPublicKeyParameters;

public final class HybridKemCrypto {
    /**
     * ML-KEM-768 parameter set used for every ML-KEM key, encapsulation and extraction in this
     * class.
     */
    public static final MLKEMParameters kemParameters;
    /**
     * Zero-length array passed as GCM associated data when a caller gives null.
     */
    public static final byte[] EMPTY_BYTES;

    static {
        MLKEMParameters params = MLKEMParameters.ml_kem_768;
        params.getClass();
        kemParameters = params;
        EMPTY_BYTES = new byte[0];
    }

    /**
     * Opens AES-GCM output with a 128-bit tag and returns the plaintext. doFinal checks the tag
     * and throws InvalidCipherTextException when the key, nonce, associated data or ciphertext do
     * not match. The buffer is sized by getOutputSize, which for decryption is 16 bytes less than
     * the input, and is cut to the bytes actually written if fewer came out.
     */
    public static byte[] aesGcmDecrypt(byte[] key, byte[] nonce, byte[] input, byte[] associatedData) throws InvalidCipherTextException {
        nonce.getClass();
        input.getClass();
        AEADCipher cipher = GCMBlockCipher.newInstance(new AESEngine());
        cipher.init(false, new AEADParameters(new KeyParameter(key), 128, nonce, associatedData == null ? EMPTY_BYTES : associatedData));
        int length = input.length;
        int outputSize = cipher.getOutputSize(length);
        byte[] output = new byte[outputSize];
        int processBytes = cipher.processBytes(input, 0, length, output, 0);
        int total = cipher.doFinal(output, processBytes) + processBytes;
        if (total == outputSize) {
            return output;
        }
        return Arrays.copyOf(output, total);
    }

    /**
     * Seals input with AES-GCM and a 128-bit tag, so the result is the ciphertext followed by 16
     * tag bytes; for example, 30 input bytes give 46. Any failure, checked or not, is rethrown
     * unchanged through sneakyThrow, so callers need no throws clause but can still receive a
     * checked exception.
     */
    public static byte[] aesGcmEncrypt(byte[] key, byte[] nonce, byte[] input, byte[] associatedData) {
        try {
            input.getClass();
            AEADCipher cipher = GCMBlockCipher.newInstance(new AESEngine());
            cipher.init(true, new AEADParameters(new KeyParameter(key), 128, nonce, associatedData == null ? EMPTY_BYTES : associatedData));
            int length = input.length;
            int outputSize = cipher.getOutputSize(length);
            byte[] output = new byte[outputSize];
            int processBytes = cipher.processBytes(input, 0, length, output, 0);
            int total = cipher.doFinal(output, processBytes) + processBytes;
            if (total == outputSize) {
                return output;
            }
            return Arrays.copyOf(output, total);
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    // PBKDF2 with HMAC-SHA256, 600000 iterations, 32-byte output.
    public static byte[] hmacDerive(String key, byte[] data) throws InvalidKeyException, NoSuchAlgorithmException, ShortBufferException {
        // key is the password, encoded with TextCharsets.DEFAULT and used as the HMAC key; data is
        // the salt.
        key.getClass();
        data.getClass();
        byte[] keyBytes = key.getBytes(TextCharsets.DEFAULT);
        keyBytes.getClass();
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(keyBytes, "HmacSHA256"));
        int macLength = mac.getMacLength();
        // Number of MAC-sized blocks needed to cover 32 bytes, rounded up; with the 32-byte
        // HMAC-SHA256 output this is (32+31)/32 = 1, so the outer loop runs once.
        int blockCount = (macLength + 31) / macLength;
        byte[] output = new byte[32];
        if (1 <= blockCount) {
            int blockIndex = 1;
            int offset = 0;
            while (true) {
                // The block index becomes a 4-byte big-endian counter appended to the salt for the
                // first MAC; for example, block 1 gives 00 00 00 01.
                byte byte0 = (byte) (blockIndex >>> 24);
                byte byte1 = (byte) (blockIndex >>> 16);
                byte byte2 = (byte) (blockIndex >>> 8);
                byte byte3 = (byte) blockIndex;
                byte[] counterBytes = new byte[4];
                counterBytes[0] = byte0;
                counterBytes[1] = byte1;
                // iteration counts MAC rounds already folded in; the first U value is round 1, so
                // the inner loop adds rounds 2 through 600000.
                int iteration = 2;
                counterBytes[2] = byte2;
                counterBytes[3] = byte3;
                mac.update(data);
                mac.update(counterBytes);
                byte[] uValue = new byte[macLength];
                // U1 = HMAC(salt || counter); doFinal also resets the MAC so the next round starts
                // clean.
                mac.doFinal(uValue, 0);
                byte[] block = Arrays.copyOf(uValue, macLength);
                while (true) {
                    mac.update(uValue);
                    mac.doFinal(uValue, 0);
                    for (int index = 0; index < macLength; index++) {
                        // Each later U is the HMAC of the previous one, and it is XORed into the
                        // running block.
                        block[index] ^= uValue[index];
                    }
                    if (iteration == 600000) {
                        break;
                    }
                    iteration++;
                }
                // Copies at most the bytes still missing from the 32-byte output, so a final block
                // is truncated.
                int chunk = Math.min(macLength, 32 - offset);
                ArrayHelpers.copyInto(offset, block, 0, output, chunk);
                offset += chunk;
                if (blockIndex == blockCount) {
                    return output;
                }
                blockIndex++;
            }
        }
        return output;
    }

    /**
     * Uses first followed by second as the input keying material and runs HKDF-SHA256 with the
     * given salt and a fixed version label as info, returning 32 bytes. Changing the label, the
     * order of the two inputs or the salt changes every derived key.
     */
    public static byte[] hkdfDerive(byte[] first, byte[] second, byte[] salt) {
        salt.getClass();
        byte[] combined = new byte[first.length + second.length];
        System.arraycopy(first, 0, combined, 0, first.length);
        System.arraycopy(second, 0, combined, first.length, second.length);
        byte[] info = "ElvaDex-hybrid-v1".getBytes(TextCharsets.DEFAULT);
        info.getClass();
        HKDFBytesGenerator generator = new HKDFBytesGenerator(new SHA256Digest());
        generator.init(new HKDFParameters(combined, salt, info));
        byte[] okm = new byte[32];
        generator.generateBytes(okm, 0, 32);
        return okm;
    }

    /**
     * Encapsulates a fresh ML-KEM-768 secret to publicKey with a new SecureRandom and returns the
     * KEM ciphertext together with the shared secret.
     */
    public static KemEncapsulation encapsulate(byte[] publicKey) {
        SecureRandom random = new SecureRandom();
        MLKEMPublicKeyParameters parameters = new MLKEMPublicKeyParameters(kemParameters, publicKey);
        SecretWithEncapsulation encapsulation = new MLKEMGenerator(random).generateEncapsulated(parameters);
        return new KemEncapsulation(Objects.requireNonNull(encapsulation.getEncapsulation()), Objects.requireNonNull(encapsulation.getSecret()));
    }

    /**
     * Expands a 64-byte ML-KEM seed into the private key and returns the encoded public key; any
     * other length goes to Errors.fail instead. The private encoding is computed only for its
     * non-null check.
     */
    public static byte[] mlkemPublicKeyFromSeed(byte[] seed) {
        seed.getClass();
        if (seed.length == 64) {
            MLKEMPrivateKeyParameters parameters = new MLKEMPrivateKeyParameters(kemParameters, seed);
            byte[] encoded = parameters.getPublicKeyParameters().getEncoded();
            encoded.getClass();
            parameters.getEncoded().getClass();
            return encoded;
        }
        Errors.fail("ML-KEM tohumu 64 bayt olmalı");
        return null;
    }

    /**
     * Recovers the plaintext of a hybrid envelope. The steps are X25519 between our private key
     * and the 32-byte ephemeral key, then ML-KEM extraction of kemCiphertext with the key regrown
     * from mlkemSeed. HKDF over both secrets then gives the AES-GCM key for nonce, ciphertext and
     * associatedData. Any mismatch in keys or fields is caught by the GCM tag check as
     * InvalidCipherTextException.
     */
    public static byte[] decapsulate(SealedEnvelope envelope, byte[] x25519PrivateKey, byte[] mlkemSeed) throws InvalidCipherTextException {
        x25519PrivateKey.getClass();
        mlkemSeed.getClass();
        byte[] ephemeralPublicKey = envelope.ephemeralPublicKey;
        if (ephemeralPublicKey.length == 32) {
            byte[] sharedX25519 = x25519SharedSecret(x25519PrivateKey, ephemeralPublicKey);
            byte[] kemCiphertext = envelope.kemCiphertext;
            kemCiphertext.getClass();
            byte[] mlkemSecret = new MLKEMExtractor(new MLKEMPrivateKeyParameters(kemParameters, mlkemSeed)).extractSecret(kemCiphertext);
            mlkemSecret.getClass();
            // The salt is the ephemeral public key, so the derived key is bound to this envelope's
            // X25519 share as well as to both secrets.
            return aesGcmDecrypt(hkdfDerive(sharedX25519, mlkemSecret, ephemeralPublicKey), envelope.nonce, envelope.ciphertext, envelope.associatedData);
        }
        Errors.fail("epk 32 bayt olmalı");
        return null;
    }

    /**
     * Reads a blob written by encryptVault: after the "v3$" prefix, the Base64 text decodes to
     * nonce and GCM output, which is opened with key and no associated data. Other prefixes and
     * decoded data under 28 bytes go to Errors.fail; a wrong key or an altered blob throws
     * InvalidCipherTextException.
     */
    public static byte[] decryptVault(String blob, byte[] key) throws IOException, InvalidCipherTextException {
        if (StringUtils2.startsWithIgnoreCase(blob, "v3$", false)) {
            int[] table = Base64Codec.TABLE;
            byte[] data = Base64Codec.decode(blob.substring(3));
            // 12-byte nonce followed by ciphertext with its 16-byte tag
            if (data.length >= 28) {
                // Example: 40 decoded bytes give a nonce from bytes 0 to 11 and 28 bytes of GCM
                // output, which opens to 12 plaintext bytes.
                return aesGcmDecrypt(key, ArrayHelpers.copyOfRange(data, 0, 12), ArrayHelpers.copyOfRange(data, 12, data.length), null);
            }
            Errors.fail("kasa blob'u kısa");
            return null;
        }
        Errors.fail("beklenmeyen kasa sürümü");
        return null;
    }

    // Two-byte big-endian length prefix, then the data, then random bytes up to 4096.
    public static byte[] padMessage(byte[] message) {
        SecureRandom random = new SecureRandom();
        // Up to 4094 data bytes fit after the two length bytes. For example, a 10-byte message
        // gives prefix 00 0A, data at offsets 2 to 11 and 4084 random bytes after it, while a
        // 4094-byte message leaves no padding.
        if (message.length <= 4094) {
            byte[] padded = new byte[4096];
            padded[0] = (byte) (message.length >> 8 & 0xff);
            padded[1] = (byte) (message.length & 0xff);
            System.arraycopy(message, 0, padded, 2, message.length);
            int padLength = 4094 - message.length;
            if (padLength > 0) {
                byte[] padding = new byte[padLength];
                random.nextBytes(padding);
                System.arraycopy(padding, 0, padded, message.length + 2, padLength);
            }
            return padded;
        }
        Errors.fail("veri 4094 bayttan büyük");
        return null;
    }

    /**
     * Seals plaintext under key with a fresh random 12-byte nonce and no associated data, and
     * returns "v3$" plus Base64 of nonce, then ciphertext and tag, the form decryptVault reads.
     * Drawing a new nonce on each call keeps one key from repeating a GCM nonce.
     */
    public static String encryptVault(byte[] plaintext, byte[] key) {
        plaintext.getClass();
        byte[] nonce = new byte[12];
        new SecureRandom().nextBytes(nonce);
        byte[] ciphertext = aesGcmEncrypt(key, nonce, plaintext, null);
        int[] table = Base64Codec.TABLE;
        return "v3$".concat(Base64Codec.encode(ArrayHelpers.concat(nonce, ciphertext)));
    }

    /**
     * Derives the 32-byte X25519 public key for a 32-byte private key; other lengths go to
     * Errors.fail.
     */
    public static byte[] x25519PublicKey(byte[] privateKey) {
        privateKey.getClass();
        if (privateKey.length == 32) {
            byte[] encoded = new X25519PrivateKeyParameters(privateKey, 0).generatePublicKey().getEncoded();
            encoded.getClass();
            return encoded;
        }
        Errors.fail("X25519 tohumu 32 bayt olmalı");
        return null;
    }

    /**
     * Computes the X25519 shared secret between a 32-byte private key and a 32-byte public key
     * into a buffer of the agreement size. A wrong length of either key goes to Errors.fail, with
     * the private key checked first.
     */
    public static byte[] x25519SharedSecret(byte[] privateKey, byte[] publicKey) {
        privateKey.getClass();
        publicKey.getClass();
        if (privateKey.length == 32) {
            if (publicKey.length == 32) {
                X25519Agreement agreement = new X25519Agreement();
                agreement.init(new X25519PrivateKeyParameters(privateKey, 0));
                byte[] shared = new byte[agreement.getAgreementSize()];
                agreement.calculateAgreement(new X25519PublicKeyParameters(publicKey, 0), shared, 0);
                return shared;
            }
            Errors.fail("X25519 açık anahtar 32 bayt olmalı");
            return null;
        }
        Errors.fail("X25519 tohumu 32 bayt olmalı");
        return null;
    }

    /**
     * Rethrows any Throwable unchanged. The unchecked cast to T lets a checked exception escape
     * without a throws clause, and the RuntimeException return type lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
