/*
 * Builds and opens hybrid public-key envelopes, and encrypts password-keyed vault strings. seal
 * combines an X25519 agreement with an ML-KEM encapsulation. deriveSharedKey turns both shared
 * secrets into one 32-byte key with an HMAC extract-and-expand step, and encrypt then uses that
 * key with a fresh 12-byte nonce. open repeats the agreement and the decapsulation from the
 * recipient's seeds, derives the same key and calls decrypt. For the bound suite the derivation
 * info also covers the recipient public keys and the KEM ciphertext, so open rebuilds those keys
 * from the seeds and keeps the last result in keyCache. A vault string is a v3$ prefix followed by
 * Base64 of the nonce and the ciphertext.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.Mac;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.SecretKeySpec;

public final class HybridEnvelope {

    /**
     * Parameter set passed to every ML-KEM key built or encapsulated here, so the key derivation,
     * encapsulate and open all use the same one.
     */
    public static final CryptoProvider provider = CryptoProvider.DEFAULT;
    /**
     * Zero-length array used for absent associated data and for the empty info fields of the
     * unbound suite; it has no elements to change.
     */
    public static final byte[] EMPTY = new byte[0];

    /**
     * Receiver for seal, which is the only instance method.
     */
    public static final HybridEnvelope INSTANCE = new HybridEnvelope();

    /** Public keys last derived from a pair of seeds, matched by the contents of those seeds. */
    public static volatile Tuple keyCache;

    /**
     * Decrypts the whole ciphertext in one pass with the AEAD cipher: processBytes writes what it
     * can, and doFinal appends the rest at offset len. The sum of the two counts is the real
     * plaintext length. A null aad is treated as empty, so passing null and passing EMPTY
     * authenticate the same data.
     */
    public static byte[] decrypt(byte[] key, byte[] iv, byte[] ct, byte[] aad) {
        AesEngine aesEngine = new AesEngine();
        AeadCipher aeadCipher = new AeadCipher(aesEngine);

        byte[] empty = EMPTY;

        KeyHolder keyHolder = new KeyHolder(key, key.length);
        byte[] associatedData;
        if (aad == null) {
            associatedData = empty;
        } else {
            associatedData = aad;
        }
        Params param = new Params(keyHolder, iv, associatedData);
        aeadCipher.init(false, param);

        // getOutputSize gives room for the most output the cipher can produce; the buffer is cut
        // down at the end if doFinal wrote less.
        byte[] out = new byte[aeadCipher.getOutputSize(ct.length)];
        int len = aeadCipher.processBytes(ct.length, ct, out);

        int finalLen = len + aeadCipher.doFinal(out, len);
        byte[] result = out;

        // When the buffer was filled exactly it is returned as is, without a copy.
        if (finalLen == out.length) {
            return result;
        }
        return Arrays.copyOf(out, finalLen);
    }

    /**
     * Same as decrypt but with the cipher in encrypt mode; the result holds what processBytes
     * wrote followed by what doFinal appended, trimmed the same way.
     */
    public static byte[] encrypt(byte[] key, byte[] iv, byte[] pt, byte[] aad) {
        AesEngine aesEngine = new AesEngine();
        AeadCipher aeadCipher = new AeadCipher(aesEngine);

        byte[] empty = EMPTY;

        KeyHolder keyHolder = new KeyHolder(key, key.length);
        byte[] associatedData;
        if (aad == null) {
            associatedData = empty;
        } else {
            associatedData = aad;
        }
        Params param = new Params(keyHolder, iv, associatedData);
        aeadCipher.init(true, param);

        byte[] out = new byte[aeadCipher.getOutputSize(pt.length)];
        int len = aeadCipher.processBytes(pt.length, pt, out);

        int finalLen = len + aeadCipher.doFinal(out, len);
        byte[] result = out;

        if (finalLen == out.length) {
            return result;
        }
        return Arrays.copyOf(out, finalLen);
    }

    /**
     * Encodes the password as UTF-8 and runs pbkdf2 on it. The finally block zeroes the encoded
     * bytes whether the derivation returns or throws.
     */
    public static byte[] deriveKeyFromPassword(String password, byte[] salt, int iterations) throws InvalidKeyException, NoSuchAlgorithmException, ShortBufferException {
        byte[] passwordBytes = password.getBytes(TextCharsets.UTF_8);
        byte[] secretBytes = passwordBytes;
        try {
            return pbkdf2(iterations, passwordBytes, salt);
        } finally {
            Arrays.fill(secretBytes, 0, secretBytes.length, (byte) 0);
        }
    }

    /**
     * Concatenates the X25519 secret and then the ML-KEM secret as input keying material; two
     * 32-byte secrets, for example, give 64 bytes. The ephemeral public key is the salt and
     * sharedInfo is the info. Extract keys HMAC with the salt and MACs the material into prk, and
     * expand then keys HMAC with prk to produce 32 bytes. The order of the two secrets is part of
     * the result: swapping them changes the key.
     */
    public static byte[] deriveSharedKey(byte[] x25519Shared, byte[] mlKemShared, byte[] epk, byte[] sharedInfo) {
        int length = x25519Shared.length + mlKemShared.length;
        byte[] ikm = new byte[length];
        System.arraycopy(x25519Shared, 0, ikm, 0, x25519Shared.length);
        System.arraycopy(mlKemShared, 0, ikm, x25519Shared.length, mlKemShared.length);
        KdfContext kdf = new KdfContext(new HashDigest());
        byte[] ikmCopy = BytesUtil.copy(ikm);
        // An empty epk becomes a null salt, which takes the missing-salt branch below; an epk of
        // any other length is used as given.
        byte[] salt = epk.length == 0 ? null : BytesUtil.copy(epk);
        byte[] info = BytesUtil.copy(sharedInfo);
        int hashLength = kdf.hashLength;
        HmacEngine hmac = (HmacEngine) kdf.mac;
        byte[] saltInput = BytesUtil.copy(salt);
        byte[] ikmInput = BytesUtil.copy(ikmCopy);
        // Extract step: an all-zero key of hash length stands in for a missing salt
        if (saltInput == null) {
            byte[] zeroSalt = new byte[hashLength];
            hmac.init(new KeyHolder(zeroSalt, hashLength));
        } else {
            int saltLength = saltInput.length;
            hmac.init(new KeyHolder(saltInput, saltLength));
        }
        hmac.update(ikmInput, 0, ikmInput.length);
        byte[] prk = new byte[hashLength];
        hmac.doFinal(prk);
        // Expand step keyed with the pseudorandom key
        hmac.init(new KeyHolder(prk, hashLength));
        // Resets the expand state so generateBytes starts from the first output block with this
        // info.
        kdf.info = BytesUtil.copy(info);
        kdf.generatedBytes = 0;
        kdf.currentBlock = new byte[hashLength];
        // The output length is fixed at 32 bytes whatever the hash length is.
        byte[] okm = new byte[32];
        kdf.generateBytes(okm, 32);
        return okm;
    }

    /**
     * Encapsulates to the recipient's ML-KEM public key with fresh randomness and returns the KEM
     * ciphertext together with the shared secret. Both values are read only while the generated
     * secret is not marked destroyed. The flag is checked again after the secret is copied, so a
     * destroy that happens between the two reads fails the call.
     */
    public static Encapsulated encapsulate(HybridEnvelope hybridEnvelope, byte[] mlKemPublicKey) {
        SecureRandom random = new SecureRandom();
        CryptoProvider params = HybridEnvelope.provider;
        KeyGenParams publicParams = new KeyGenParams(params, mlKemPublicKey);
        EncapsulatedSecret generated = new KeyHolder(random).encapsulate(publicParams);
        byte[] encapsulation = BytesUtil.copy(generated.encapsulation);
        AtomicBoolean destroyed = generated.destroyed;
        if (!destroyed.get()) {
            byte[] secret = BytesUtil.copy(generated.secret);
            if (!destroyed.get()) {
                return new Encapsulated(encapsulation, secret);
            }
            Checks.failState("data has been destroyed");
            return null;
        }
        Checks.failState("data has been destroyed");
        return null;
    }

    /**
     * Rebuilds the ML-KEM key from a 64-byte seed and returns its public encoding. The parameter
     * set's t length, a 32-byte rho and the modulus check are all tested before anything is
     * encoded, so a malformed key fails here with a specific message.
     */
    public static byte[] mlKemPublicKeyFromSeed(byte[] seed64) {
        if (seed64.length == 64) {
            CryptoProvider params = HybridEnvelope.provider;
            MlKemKey mlKemKey = new MlKemKey(params, seed64);
            MlKemParameters baseParameters = MlKemParameters.forProvider(params);
            byte[] t = mlKemKey.t;
            if (t.length == baseParameters.tLength) {
                byte[] rho = mlKemKey.rho;
                if (rho.length == 32) {
                    byte[] tCopy = BytesUtil.copy(t);
                    byte[] rhoCopy = BytesUtil.copy(rho);
                    if (baseParameters.isValidModulus(tCopy)) {
                        // The public key is t followed by rho.
                        byte[] encoded = BytesUtil.concat(tCopy, rhoCopy);
                        mlKemKey.encodePublic();
                        return encoded;
                    }
                    Checks.failArgument("Modulus check failed for ML-KEM public key");
                    return null;
                }
                Checks.failArgument("'rho' has invalid length");
                return null;
            }
            Checks.failArgument("'t' has invalid length");
            return null;
        }
        Checks.failArgument("ML-KEM tohumu 64 bayt olmal\u0131");
        return null;
    }

    /**
     * Reverses seal and needs a 32-byte ephemeral key. It resolves the suite from the envelope's
     * version and suite fields, recomputes the X25519 secret from the recipient seed and gets the
     * ML-KEM secret by decapsulation. It then derives the key and decrypts without associated
     * data.
     */
    public static byte[] open(SealedEnvelope envelope, byte[] x25519Seed, byte[] mlKemSeed) {
        byte[] epk = envelope.ephemeralPublicKey;
        if (epk.length == 32) {
            byte[] label = V1_INFO;
            String suite = resolveSuiteName(envelope.version, envelope.suite);
            byte[] x25519Shared = x25519Agree(x25519Seed, epk);
            byte[] kemCiphertext = envelope.kemCiphertext;
            CryptoProvider params = HybridEnvelope.provider;
            MlKemKey mlKemKey = new MlKemKey(params, mlKemSeed);
            byte[] mlKemShared = new KemDecapsulator(mlKemKey).decapsulate(kemCiphertext);
            byte[] sharedInfo;
            // The bound suite has to rebuild the same info that seal used, and that info includes
            // the recipient public keys. Those keys are derived from the seeds, and the cache
            // spares that work when the same seeds come back.
            if (suite.equals("x25519-mlkem768-hkdf256-bound-aesgcm256")) {
                Tuple cached = HybridEnvelope.keyCache;
                ValuePair publicKeys;
                // The match is by contents against copies of the seeds, so arrays refilled with
                // other seeds miss the cache and are recomputed. The entry is replaced as a single
                // object, so a reader never sees seeds from one call paired with keys from another.
                if (cached != null && Arrays.equals((byte[]) cached.first, x25519Seed) && Arrays.equals((byte[]) cached.second, mlKemSeed)) {
                    byte[] cachedX25519 = (byte[]) cached.third;
                    byte[] cachedMlKem = (byte[]) cached.fourth;
                    publicKeys = new ValuePair(cachedX25519, cachedMlKem);
                } else {
                    byte[] x25519Public = x25519PublicKeyFromSeed(x25519Seed);
                    byte[] mlKemPublic = mlKemPublicKeyFromSeed(mlKemSeed);
                    Tuple entry = new Tuple();
                    entry.first = x25519Seed.clone();
                    entry.second = mlKemSeed.clone();
                    entry.third = x25519Public;
                    entry.fourth = mlKemPublic;
                    HybridEnvelope.keyCache = entry;
                    publicKeys = new ValuePair(x25519Public, mlKemPublic);
                }
                sharedInfo = derivationInfo(suite, (byte[]) publicKeys.first, (byte[]) publicKeys.second, envelope.kemCiphertext);
            } else {
                // For the unbound suite the keys and the ciphertext are passed as empty arrays.
                byte[] empty = HybridEnvelope.EMPTY;
                sharedInfo = derivationInfo(suite, empty, empty, empty);
            }
            return decrypt(deriveSharedKey(x25519Shared, mlKemShared, epk, sharedInfo), envelope.nonce, envelope.ciphertext, null);
        }
        Checks.failArgument("epk 32 bayt olmal\u0131");
        return null;
    }

    /**
     * Accepts only strings that start with v3$. It decodes the Base64 remainder and splits it into
     * a 12-byte nonce and the rest as ciphertext. The minimum is 12 + 16 = 28 bytes, so a 27-byte
     * decode, for example, is rejected before decrypt runs.
     */
    public static byte[] decryptVault(String blob, byte[] key) {
        if (StringUtil.startsWith(blob, "v3$", false)) {
            int[] table = Base64Codec.DECODE_TABLE;
            byte[] decoded = Base64Codec.decode(blob.substring(3));
            if (decoded.length >= 28) {
                return decrypt(key, ArrayUtil.copyOfRange(decoded, 0, 12), ArrayUtil.copyOfRange(decoded, 12, decoded.length), null);
            }
            Checks.failArgument("kasa blob'u k\u0131sa");
            return null;
        }
        Checks.failArgument("beklenmeyen kasa s\u00fcr\u00fcm\u00fc");
        return null;
    }

    /**
     * Makes every result exactly 4096 bytes. The 4094 limit leaves room for the two-byte length
     * prefix. For example, 10 bytes of data give the prefix 0x00 0x0A, the data at index 2 to 11
     * and 4084 random filler bytes.
     */
    public static byte[] padToBlock(byte[] data) {
        SecureRandom random = new SecureRandom();
        if (data.length <= 4094) {
            // two-byte big-endian length, the data, then random filler up to 4096 bytes
            byte[] padded = new byte[4096];
            padded[0] = (byte) (data.length >> 8 & 0xff);
            padded[1] = (byte) (data.length & 0xff);
            System.arraycopy(data, 0, padded, 2, data.length);
            int fillerLength = 4094 - data.length;
            // Data of exactly 4094 bytes needs no filler.
            if (fillerLength > 0) {
                byte[] filler = new byte[fillerLength];
                random.nextBytes(filler);
                System.arraycopy(filler, 0, padded, data.length + 2, fillerLength);
            }
            return padded;
        }
        Checks.failArgument("veri 4094 bayttan b\u00fcy\u00fck");
        return null;
    }

    /**
     * PBKDF2 with HMAC-SHA256 that always yields 32 bytes. Each block starts as HMAC(salt followed
     * by the big-endian block index). Every later round MACs the previous round's output and XORs
     * it into the block, so iterations is the number of MACs per block. A count below 1 is
     * rejected.
     */
    public static byte[] pbkdf2(int iterations, byte[] password, byte[] salt) throws InvalidKeyException, NoSuchAlgorithmException,
            ShortBufferException {
        if (iterations >= 1) {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(password, "HmacSHA256"));
            int macLength = mac.getMacLength();
            // Ceiling division of the 32-byte target by the MAC length; with SHA-256, (32 + 31) /
            // 32 = 1, so one block fills the output.
            int blockCount = (macLength + 31) / macLength;
            byte[] derived = new byte[32];
            if (1 <= blockCount) {
                int block = 1;
                int offset = 0;
                while (true) {
                    byte[] blockIndex = new byte[4];
                    blockIndex[0] = (byte) (block >>> 24);
                    blockIndex[1] = (byte) (block >>> 16);
                    blockIndex[2] = (byte) (block >>> 8);
                    blockIndex[3] = (byte) block;
                    // A Mac is reset to its password key after doFinal, so the blocks and rounds
                    // reuse it without calling init again.
                    mac.update(salt);
                    mac.update(blockIndex);
                    byte[] roundOutput = new byte[macLength];
                    mac.doFinal(roundOutput, 0);
                    byte[] blockOutput = Arrays.copyOf(roundOutput, macLength);
                    for (int round = 2; round <= iterations; round++) {
                        mac.update(roundOutput);
                        mac.doFinal(roundOutput, 0);
                        for (int k = 0; k < macLength; k++) {
                            blockOutput[k] ^= roundOutput[k];
                        }
                    }
                    // The last block may be cut short; count is what is left of the 32 bytes.
                    int count = Math.min(macLength, 32 - offset);
                    ArrayUtil.copyInto(offset, 0, count, blockOutput, derived);
                    offset += count;
                    if (block == blockCount) {
                        return derived;
                    }
                    block++;
                }
            }
            return derived;
        }
        Checks.failArgument("iterasyon en az 1 olmal\u0131");
        return null;
    }

    /**
     * Inverse of decryptVault: a random 12-byte nonce, encryption without associated data, then
     * v3$ plus Base64 of the nonce followed by the sealed bytes. The fresh nonce makes the same
     * plaintext give a different string each time.
     */
    public static String encryptVault(byte[] plaintext, byte[] key) {
        byte[] nonce = new byte[12];
        new SecureRandom().nextBytes(nonce);
        byte[] sealed = encrypt(key, nonce, plaintext, null);
        int[] table = Base64Codec.DECODE_TABLE;
        return "v3$".concat(Base64Codec.encode(ArrayUtil.concat(nonce, sealed)));
    }

    /**
     * Derives the 32-byte X25519 public key from a 32-byte private seed; any other seed length
     * fails.
     */
    public static byte[] x25519PublicKeyFromSeed(byte[] seed) {
        if (seed.length == 32) {
            byte[] publicKey = BytesUtil.copy(new X25519PrivateKey(seed).publicKey().encoded);
            return publicKey;
        }
        Checks.failArgument("X25519 tohumu 32 bayt olmal\u0131");
        return null;
    }

    /**
     * Computes the 32-byte X25519 shared secret; the seed and the peer key must each be exactly 32
     * bytes. The peer key is copied into fixed buffers before use, and the scratch agreement
     * buffer is zeroed in finally whether the agreement succeeds or throws.
     */
    public static byte[] x25519Agree(byte[] seed, byte[] peerPublicKey) {
        if (seed.length == 32) {
            if (peerPublicKey.length == 32) {
                X25519PrivateKey privateKey = new X25519PrivateKey(seed);
                // The key use goes through the registry's constraint check before the agreement
                // runs.
                ServiceRegistry.checkConstraints(new Params("X25519", privateKey, KeyPurpose.AGREEMENT));
                byte[] shared = new byte[32];
                byte[] peerCopy = new byte[32];
                System.arraycopy(peerPublicKey, 0, peerCopy, 0, 32);
                byte[] peerInput = new byte[32];
                System.arraycopy(peerCopy, 0, peerInput, 0, 32);
                byte[] agreement = new byte[32];
                try {
                    // A false result from calculateAgreement is raised as IllegalStateException,
                    // so no secret is returned.
                    if (!X25519Math.calculateAgreement(privateKey.keyBytes, peerInput, agreement)) {
                        throw new IllegalStateException("X25519 agreement failed");
                    }
                    System.arraycopy(agreement, 0, shared, 0, 32);
                } finally {
                    Arrays.fill(agreement, (byte) 0);
                }
                return shared;
            }
            Checks.failArgument("X25519 a\u00e7\u0131k anahtar 32 bayt olmal\u0131");
            return null;
        }
        Checks.failArgument("X25519 tohumu 32 bayt olmal\u0131");
        return null;
    }

    /**
     * Encrypts plaintext for one recipient. ephemeralPublicKey must belong to ephemeralSeed,
     * because it is stored in the envelope and also used as the salt. open agrees against that
     * stored key, so a mismatch makes open derive a different key. An unknown suite is rejected
     * only after the key work has been done.
     */
    public final SealedEnvelope seal(byte[] ephemeralSeed, byte[] ephemeralPublicKey, byte[] recipientX25519Key,
            byte[] recipientMlKemKey, byte[] plaintext, String suite) {
        byte[] x25519Shared = x25519Agree(ephemeralSeed, recipientX25519Key);
        Encapsulated encapsulated = encapsulate(this, recipientMlKemKey);
        byte[] label = V1_INFO;
        byte[] kemCiphertext = encapsulated.encapsulation;
        // Recipient keys and ciphertext are passed for every suite, while open passes them only
        // for the bound suite. The two sides therefore match only if buildInfo's output for the
        // unbound suite does not depend on them.
        byte[] sharedInfo = derivationInfo(suite, recipientX25519Key, recipientMlKemKey, kemCiphertext);
        byte[] key = deriveSharedKey(x25519Shared, encapsulated.secret, ephemeralPublicKey, sharedInfo);
        byte[] nonce = new byte[12];
        new SecureRandom().nextBytes(nonce);
        int version;
        // The suite name selects the version: version 2 envelopes carry the suite string and
        // version 1 envelopes carry null.
        if (suite.equals("x25519-mlkem768-hkdf256-aesgcm256")) {
            version = 1;
        } else {
            if (!suite.equals("x25519-mlkem768-hkdf256-bound-aesgcm256")) {
                Checks.failArgument("desteklenmeyen zarf suite'i: ".concat(suite));
                return null;
            }
            version = 2;
        }
        return new SealedEnvelope(version, ephemeralPublicKey, kemCiphertext, nonce, encrypt(key, nonce, plaintext, null),
                version == 2 ? suite : null);
    }

    /*
     * Validates an envelope's suite name against its version and builds the info bytes for its key
     * derivation. resolveSuiteName maps a version and an optional suite name to one of two supported
     * suites, and derivationInfo turns that suite name into the bytes it returns. The plain suite
     * always gets the fixed V1_INFO. The bound suite gets V2_INFO followed by a SHA-256 digest of the
     * key exchange inputs, tying the result to those exact values.
     */
    public static final byte[] V1_INFO;
    public static final byte[] V2_INFO;

    static {
        final Charset charset = TextCharsets.UTF_8;
        byte[] bytes = "Lockbox-hybrid-v1".getBytes(charset);
        V1_INFO = bytes;
        byte[] bytes2 = "Lockbox-hybrid-v2".getBytes(charset);
        V2_INFO = bytes2;
    }

    public static byte[] derivationInfo(final String suite, final byte[] x25519Shared, final byte[] mlkemPublicKey, final byte[] mlkemCiphertext) {
        try {
            // For the plain suite the inputs are not read, so the same bytes come back for every
            // envelope.
            if (suite.equals("x25519-mlkem768-hkdf256-aesgcm256")) {
                return V1_INFO;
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
                    return BytesUtil.combine(V2_INFO, digest);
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
