/*
 * Implements a versioned hybrid key-exchange and AEAD scheme in which every bundle or message
 * starts with a two-byte header (version 2, suite 2 or 3), checked by readSuite and parseHeader.
 * deriveKeyPair and decapsulate are the two sides of a combined X25519 plus KEM exchange. Both
 * feed their two shared secrets through kemDerive, which uses HKDF to produce two 32-byte keys.
 * seal and open encrypt and decrypt with a per-message HKDF-derived key and authenticate a context
 * block built by encodeContext. verifySignature accepts a payload only when both its Ed25519 and
 * its post-quantum signature verify over the same signingInput.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetEncoder;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CryptoEngine {

    /**
     * Shared instance that the static methods pass as their engine argument, so instance helpers
     * such as encodeContext, x25519 and kemDerive and the throwInvalidInput error path have a
     * receiver.
     */
    public static final CryptoEngine INSTANCE = new CryptoEngine();
    public static final PqcParameters mlKemParams = PqcParameters.KEM;
    public static final PqcParameters ed25519Params = PqcParameters.SIGNATURE;
    /**
     * One generator shared by deriveKeyPair and seal for ephemeral seeds, salts and nonces.
     */
    public static final SecureRandom random = new SecureRandom();

    /**
     * Encapsulates fresh shared keys to a serialized public bundle
     * (header + X25519 public key + ML-KEM public key).
     */
    public static DerivedKeypair deriveKeyPair(byte[] restoredKey) {
        // The getClass calls here and throughout act as null checks, throwing NullPointerException
        // before any work is done.
        restoredKey.getClass();
        SecureRandom rng = random;
        rng.getClass();
        CryptoEngine engine = INSTANCE;

        // Flags 12 include bit 4, so any supported suite is accepted. The bundle must be exactly
        // 1602 bytes: 2 header bytes, a 32-byte X25519 public key and 1568 KEM public key bytes.
        ValuePair decompressed = parseHeader(engine, restoredKey, 1602, null, 12);
        int suite = ((Number) decompressed.first).intValue();
        byte[] corePayload = (byte[]) decompressed.second;

        byte[] keyHead = BytesUtil.copyRange(corePayload, 0, 32);
        byte[] keyTail = BytesUtil.copyRange(corePayload, 32, corePayload.length);

        KeyMaterial mlKem;
        try {
            // An IllegalArgumentException from building the KEM public key or from encapsulating
            // is reported as the generic invalid input error.
            mlKem = new SecretParameter(rng).encapsulate(new KemPublicKey(mlKemParams, keyTail));
        } catch (IllegalArgumentException exception) {
            throwInvalidInput(engine);
            return null;
        }

        // The destroyed flag is checked after each copy of KEM output, so keys are never derived
        // from material that has already been destroyed.
        AtomicBoolean destroyed = mlKem.destroyed;
        // A fresh random X25519 private key for this exchange; only its public key leaves this
        // method, and decapsulate combines it with the recipient's private key.
        byte[] kemKeypairSeed = new byte[32];
        rng.nextBytes(kemKeypairSeed);
        byte[] x25519SharedKey = engine.x25519(kemKeypairSeed, keyHead);
        byte[] kemPublicKey = ByteArrays.cloneBytes(new AgreementPrivateKey(kemKeypairSeed).publicKey().bytes);
        byte[] kemMacKey = ByteArrays.cloneBytes(mlKem.macKey);
        if (destroyed.get()) {
            CoroutineErrors.invalidState("data has been destroyed");
            return null;
        }
        byte[] kemEncKey = ByteArrays.cloneBytes(mlKem.encKey);
        if (destroyed.get()) {
            CoroutineErrors.invalidState("data has been destroyed");
            return null;
        }

        // The argument order must match decapsulate's call so that both sides build identical HKDF
        // info: KEM output, then the ephemeral X25519 public key, then the KEM public key, then
        // the recipient's X25519 public key.
        ValuePair combinedRestoredKeyResult = engine.kemDerive(
                suite,
                kemEncKey,
                x25519SharedKey,
                kemMacKey,
                kemPublicKey,
                keyTail,
                keyHead
        );

        // Output is the 2-byte header, then kemMacKey, then the 32-byte ephemeral X25519 public
        // key. decapsulate reads this back as a 1602-byte message, with bytes 2 to 1570 going to
        // the KEM and the rest treated as the X25519 key; the two derived keys are returned
        // alongside.
        return new DerivedKeypair(
                BytesUtil.concat(BytesUtil.concat(suiteHeader(suite), kemMacKey), kemPublicKey),
                (byte[]) combinedRestoredKeyResult.first,
                (byte[]) combinedRestoredKeyResult.second
        );
    }

    public static byte[] seal(
            byte[] key, byte[] plaintext, int suite,
            String deviceId, String projectId,
            String time_id, long serverTimestamp,
            int flags
    ) {
        // Bit 4 of flags means the suite argument was omitted; suite 2 is the default.
        int requestedSuite = (flags & 4) != 0 ? 2 : suite;
        key.getClass();
        plaintext.getClass();
        deviceId.getClass();
        SecureRandom rng = random;
        rng.getClass();
        CryptoEngine base = INSTANCE;
        // Only 32-byte keys are accepted; open repeats the same check.
        if (key.length != 32) {
            throwInvalidInput(base);
            return null;
        }
        // The context is not encrypted but is authenticated as associated data, so open must be
        // given the same suite, device id, project id, time id and timestamp.
        byte[] secondAadPart = base.encodeContext(requestedSuite, deviceId, projectId, time_id, serverTimestamp);

        // A new random salt for every message gives each message its own AEAD key, derived from
        // the same long-term key.
        byte[] aeadSalt = new byte[32];
        rng.nextBytes(aeadSalt);

        byte[] nonce = new byte[12];
        rng.nextBytes(nonce);

        byte[] aeadKey = deriveAeadKey(requestedSuite, key, aeadSalt);

        byte[] ciphertext = aeadCrypt(true, requestedSuite, aeadKey, nonce, plaintext, secondAadPart);

        // Layout is the 2-byte header, the 32-byte salt, the 12-byte nonce and then the
        // ciphertext: the salt occupies bytes 2 to 34 and the nonce bytes 34 to 46, the same
        // ranges open copies.
        return BytesUtil.concat(
                BytesUtil.concat(BytesUtil.concat(suiteHeader(requestedSuite), aeadSalt), nonce),
                ciphertext
        );
    }

    /**
     * Always throws. Callers still write return null after it only so that the compiler accepts
     * the end of their method.
     */
    public static void throwInvalidInput(CryptoEngine engine) {
        engine.getClass();
        throw sneakyThrow(new DecryptionException("invalid input"));
    }

    /**
     * Builds the two-byte header, version 2 followed by the suite; for example, suite 3 gives {2,
     * 3}. Any other suite is rejected.
     */
    public static byte[] suiteHeader(int suite) {
        if (suite != 2 && suite != 3) {
            throw sneakyThrow(new DecryptionException("unsupported suite"));
        }
        return new byte[] {2, (byte) suite};
    }

    /**
     * HKDF in two steps. Extract keys the MAC with the salt and hashes ikm into a pseudorandom
     * key; expand then fills length bytes from that key and info through the generator.
     */
    public static byte[] hkdf(int length, byte[] ikm, byte[] salt, byte[] info) {
        ikm.getClass();

        HkdfGenerator generator = new HkdfGenerator(new HashDigest());
        byte[] safeIkm = ByteArrays.cloneBytes(ikm);
        // An empty salt becomes null, so the extract step below keys the MAC with zero bytes of
        // hash length instead.
        byte[] safeSalt = salt.length == 0 ? null : ByteArrays.cloneBytes(salt);
        byte[] safeInfo = ByteArrays.cloneBytes(info);

        int length1 = generator.hashLength;
        MacEngine digest = (MacEngine) generator.mac;
        byte[] safeSalt2 = ByteArrays.cloneBytes(safeSalt);
        byte[] safeIkm2 = ByteArrays.cloneBytes(safeIkm);

        if (safeSalt2 == null) {
            byte[] defaultSalt = new byte[length1];
            digest.init(new SecretParameter(defaultSalt, length1));
        } else {
            digest.init(new SecretParameter(safeSalt2, safeSalt2.length));
        }

        digest.update(safeIkm2, 0, safeIkm2.length);

        byte[] prk = new byte[length1];
        digest.doFinal(prk);
        // The MAC is rekeyed with the extracted key, and the generator's counter and block are
        // reset so that expansion starts from its first block.
        digest.init(new SecretParameter(prk, length1));

        generator.info = ByteArrays.cloneBytes(safeInfo);
        generator.generatedCount = 0;
        generator.block = new byte[length1];

        byte[] output = new byte[length];
        generator.generateBytes(output, length);
        return output;
    }

    /**
     * Returns the suite from a message's two-byte header. It fails when the message is shorter
     * than 2 bytes, when the version byte is not 2, or when the suite is not 2 or 3 or is below
     * minimumLegacySuite. Bytes are masked with 255, so a byte of -1 reads as 255 and is rejected
     * rather than compared as a negative number.
     */
    public static int readSuite(byte[] message, int minimumLegacySuite) {
        message.getClass();

        if (message.length < 2) {
            throw sneakyThrow(new DecryptionException("invalid header"));
        }
        int version = message[0] & 255;
        int suite = message[1] & 255;
        if (version != 2 || suite != 2 && suite != 3 || suite < minimumLegacySuite || suite < 2) {
            throw sneakyThrow(new DecryptionException("unsupported suite"));
        }
        return suite;
    }

    public static byte[] aeadCrypt(
            boolean encrypt, int suite, byte[] key, byte[] nonce,
            byte[] data, byte[] aad
    ) {
        AeadCipher cipher;
        // Suite 3 selects the stream cipher construction; every other value, which after readSuite
        // can only be 2, selects the block-cipher mode.
        if (suite == 3) {
            cipher = new StreamAeadCipher();
        } else {
            BlockEngine base = new BlockEngine();
            cipher = new BlockModeAeadCipher(base);
        }
        // One routine serves both directions, and the aad is authenticated each way; on
        // decryption, a mismatched aad or a tampered ciphertext makes doFinal fail.
        cipher.init(encrypt, new ParameterBundle(new SecretParameter(key, key.length), nonce, aad));
        int outputLength = cipher.getOutputSize(data.length);
        byte[] output = new byte[outputLength];
        int processed = cipher.processBytes(data.length, data, output);

        int finished = cipher.doFinal(output, processed);

        int total = processed + finished;
        // getOutputSize may reserve more than is written, so the result is trimmed to the bytes
        // actually produced.
        return total == output.length ? output : Arrays.copyOf(output, total);
    }

    public static byte[] sha512(byte[] prefix) {
        try {
            prefix.getClass();
            // getInstance declares a checked NoSuchAlgorithmException, which the catch below
            // rethrows unchecked.
            byte[] hash = MessageDigest.getInstance("SHA-512").digest(prefix);
            hash.getClass();
            return hash;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Checks the version/suite header and the total length, and splits off the payload.
     * Bit 4 of flags means no expected suite was given.
     */
    public static ValuePair parseHeader(
            CryptoEngine engine, byte[] bundle, int expectedLength,
            Integer expectedSuite, int flags
    ) {
        // For example, flags 12 (8 + 4) drops the expected suite, while flags 8 keeps it.
        if ((flags & 4) != 0) {
            expectedSuite = null;
        }
        // The header is checked before the length, so a bad version or suite reports unsupported
        // suite even when the length is also wrong.
        int suite = readSuite(bundle, 2);
        if (bundle.length != expectedLength || expectedSuite != null && suite != expectedSuite.intValue()) {
            throwInvalidInput(engine);
            return null;
        }
        // Returns the suite boxed as an Integer, together with a copy of everything after the
        // header.
        return new ValuePair(Integer.valueOf(suite), BytesUtil.copyRange(bundle, 2, bundle.length));
    }

    /**
     * Derives the per-message 32-byte AEAD key by HKDF from the long-term key and the random salt.
     * The info is a fixed label plus the suite byte, so the two suites never share a key.
     */
    public static byte[] deriveAeadKey(int suite, byte[] key, byte[] salt) {
        key.getClass();
        byte[] infoPrefix = "ElvaDex-v2-AEAD".getBytes(Charsets.UTF_8);
        infoPrefix.getClass();
        byte[] info = BytesUtil.concat(infoPrefix, new byte[]{(byte) suite});
        return hkdf(32, key, salt, info);
    }

    /**
     * Big-endian, with index 0 taking the top byte; for example, 258 yields {0,0,0,0,0,0,1,2}.
     */
    public static byte[] longToBytes(long value) {
        byte[] result = new byte[8];
        for (int index = 0; index < result.length; index++) {
            result[index] = (byte) (value >>> (56 - index * 8));
        }
        return result;
    }

    /**
     * Layout is the suite header, then device id, project id and time id, each UTF-8 encoded
     * behind a two-byte length, then the timestamp as 8 big-endian bytes. For suite 2, device
     * "ab", empty project and time ids and timestamp 1, the result is 2,2, 0,2,'a','b', 0,0, 0,0,
     * 0,0,0,0,0,0,0,1.
     */
    @SuppressWarnings("unchecked")
    public final byte[] encodeContext(
            int suite, String deviceId, String projectId,
            String time_id, long serverTimestamp
    ) {
        try {
            deviceId.getClass();
            // Negative timestamps are rejected, so the 8-byte field always encodes a non-negative
            // value.
            if (serverTimestamp < 0L) {
                throwInvalidInput(this);
                return null;
            }

            ByteArrayOutputStream output = new ByteArrayOutputStream();
            output.write(suiteHeader(suite));
            for (String value : (List<String>) ListUtils.listOf(new String[]{deviceId, projectId, time_id})) {
                // A fresh encoder is created for each value. Its encode method reports malformed
                // or unmappable input, such as a lone surrogate, as an exception instead of
                // substituting characters, and that exception becomes the invalid input error.
                CharsetEncoder encoder = Charsets.UTF_8.newEncoder();
                byte[] encoded;
                try {
                    ByteBuffer buffer = encoder.encode(CharBuffer.wrap(value));
                    encoded = new byte[buffer.remaining()];
                    buffer.get(encoded);
                } catch (CharacterCodingException exception) {
                    throwInvalidInput(this);
                    return null;
                }
                // The length prefixes keep field boundaries unambiguous, so "ab" followed by "c"
                // encodes differently from "a" followed by "bc".
                output.write(lengthPrefix(encoded));
            }
            output.write(longToBytes(serverTimestamp));
            byte[] bytes = output.toByteArray();
            bytes.getClass();
            return bytes;
        } catch (Throwable thrown) {
            // ByteArrayOutputStream.write declares IOException; any such checked exception is
            // rethrown unchecked.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The recipient side of deriveKeyPair. It takes the 98-byte private bundle (2 header bytes, a
     * 32-byte X25519 private key and 64 KEM bytes) and the 1602-byte message, and returns the same
     * two keys the sender obtained.
     */
    public final ValuePair decapsulate(byte[] header, byte[] ciphertext) {
        ValuePair secretParts = parseHeader(this, header, 98, null, 12);
        int suite = ((Number) secretParts.first).intValue();
        byte[] secretKeypairMaterial = (byte[]) secretParts.second;
        // Flags 8 lack bit 4, so the message's suite must equal the private bundle's suite.
        parseHeader(this, ciphertext, 1602, suite, 8);
        // Bytes 2 to 1570 are the KEM part, and bytes 1570 to 1602 are the sender's 32-byte X25519
        // public key.
        byte[] content = BytesUtil.copyRange(ciphertext, 2, 1570);
        byte[] recovery = BytesUtil.copyRange(ciphertext, 1570, ciphertext.length);
        byte[] keyHead = BytesUtil.copyRange(secretKeypairMaterial, 0, 32);
        byte[] keyTail = BytesUtil.copyRange(secretKeypairMaterial, 32, secretKeypairMaterial.length);

        KemPrivateKey pqcKeyMaterial = new KemPrivateKey(mlKemParams, keyTail);
        byte[] algorithm = new KeyBundle(pqcKeyMaterial).decapsulate(content);
        byte[] sharedSecret = x25519(keyHead, recovery);
        // The KEM public key is rebuilt as t followed by rho, after checking t's length, rho's 32
        // bytes and the modulus. kemDerive hashes this key into the HKDF info, so it must match
        // the bytes the sender hashed.
        KemEngine kemParams = KemEngine.forParameters(mlKemParams);
        byte[] t = pqcKeyMaterial.t;
        if (t.length == kemParams.tLength) {
            byte[] rho = pqcKeyMaterial.rho;
            if (rho.length == 32) {
                byte[] safeT = ByteArrays.cloneBytes(t);
                byte[] safeRho = ByteArrays.cloneBytes(rho);
                if (kemParams.checkModulus(safeT)) {
                    byte[] kemPublicKey = ByteArrays.join(safeT, safeRho);
                    // The recipient's own X25519 public key is recomputed from its private key and
                    // becomes the last info field, matching keyHead on the sender side.
                    byte[] classicalPublic = ByteArrays.cloneBytes(new AgreementPrivateKey(keyHead).publicKey().bytes);
                    return kemDerive(
                            suite, algorithm, sharedSecret, content,
                            recovery, kemPublicKey, classicalPublic
                    );
                } else {
                    CoroutineErrors.invalidArgument("Modulus check failed for ML-KEM public key");
                    return null;
                }
            } else {
                CoroutineErrors.invalidArgument("'rho' has invalid length");
                return null;
            }
        } else {
            CoroutineErrors.invalidArgument("'t' has invalid length");
            return null;
        }
    }

    /**
     * Reverses seal. It reads the header, takes the salt from bytes 2 to 34 and the nonce from
     * bytes 34 to 46, rebuilds the associated data and the AEAD key, and decrypts the rest. The
     * 62-byte minimum is the 46-byte prefix plus at least 16 bytes of ciphertext.
     */
    public final byte[] open(
            long server_timestamp, String device_id, String project_id, String time_id,
            byte[] key, byte[] aeadMaterial
    ) {
        key.getClass();
        device_id.getClass();

        try {
            int suite = readSuite(aeadMaterial, 2);

            if (key.length != 32 || aeadMaterial.length < 62) {
                throwInvalidInput(this);
                return null;
            }

            byte[] aeadSalt = BytesUtil.copyRange(aeadMaterial, 2, 34);
            byte[] encData = BytesUtil.copyRange(aeadMaterial, 34, 46);
            byte[] aad = this.encodeContext(suite, device_id, project_id, time_id, server_timestamp);
            byte[] aeadKey = deriveAeadKey(suite, key, aeadSalt);
            return aeadCrypt(false, suite, aeadKey, encData, BytesUtil.copyRange(aeadMaterial, 46, aeadMaterial.length), aad);
        } catch (Exception exception) {
            // Every failure, whether a bad length, a wrong context or a failed authentication
            // check, surfaces as the same decryption failed error.
            throw sneakyThrow(new DecryptionException("decryption failed"));
        }
    }

    /**
     * Concatenates sharedSecret1 and then sharedSecret2 and runs HKDF with a 64-byte zero salt to
     * get 64 bytes, returned as bytes 0 to 32 and bytes 32 to 64. The info binds the suite, the
     * exchanged values and both public keys, with the mlDsaPubKey argument included only as its
     * 64-byte SHA-512 hash.
     */
    public final ValuePair kemDerive(
            int suite, byte[] sharedSecret1, byte[] sharedSecret2,
            byte[] kemCiphertext, byte[] staticPubKey,
            byte[] mlDsaPubKey, byte[] classicalPublicKey
    ) {
        // An all-zero X25519 result means a low-order point was supplied.
        if (ByteArrays.sameBytes(sharedSecret2, new byte[32])) {
            throwInvalidInput(this);
            return null;
        }

        byte[] infoPrefix = "ElvaDex-v2-KEM".getBytes(Charsets.UTF_8);
        infoPrefix.getClass();
        byte[] hkdfInfo = BytesUtil.concat(infoPrefix, new byte[]{(byte) suite});
        hkdfInfo = BytesUtil.concat(hkdfInfo, kemCiphertext);
        hkdfInfo = BytesUtil.concat(hkdfInfo, staticPubKey);
        hkdfInfo = BytesUtil.concat(hkdfInfo, sha512(mlDsaPubKey));
        hkdfInfo = BytesUtil.concat(hkdfInfo, classicalPublicKey);

        byte[] combinedSecret = BytesUtil.concat(sharedSecret1, sharedSecret2);
        // The salt is non-empty, so hkdf keys its extract step with these 64 zero bytes rather
        // than taking its empty-salt branch.
        byte[] hkdfSalt = new byte[64];
        byte[] deriverdAeadKey = hkdf(64, combinedSecret, hkdfSalt, hkdfInfo);
        byte[] aeadKey = BytesUtil.copyRange(deriverdAeadKey, 0, 32);
        byte[] aesKey = BytesUtil.copyRange(deriverdAeadKey, 32, 64);

        return new ValuePair(aeadKey, aesKey);
    }

    /**
     * Turns a 98-byte private bundle into the 1602-byte public bundle that deriveKeyPair accepts:
     * the header, a 32-byte X25519 public key, then the KEM public key as t followed by rho.
     * Failed t, rho or modulus checks raise an invalid argument error instead of producing a
     * malformed key.
     */
    public final byte[] encodePublicKey(byte[] restoredKeypairBundle) {
        ValuePair header = parseHeader(this, restoredKeypairBundle, 98, null, 12);
        int suite = ((Number) header.first).intValue();
        byte[] password = (byte[]) header.second;
        byte[] x25519PublicKey = ByteArrays.cloneBytes(new AgreementPrivateKey(BytesUtil.copyRange(password, 0, 32)).publicKey().bytes);
        byte[] pqcSecret = BytesUtil.copyRange(password, 32, password.length);
        KemPrivateKey keyMaterial = new KemPrivateKey(mlKemParams, pqcSecret);
        KemEngine kemParams = KemEngine.forParameters(mlKemParams);
        byte[] t = keyMaterial.t;
        if (t.length == kemParams.tLength) {
            byte[] rho = keyMaterial.rho;
            if (rho.length == 32) {
                byte[] safeT = ByteArrays.cloneBytes(t);
                byte[] safeRho = ByteArrays.cloneBytes(rho);
                if (kemParams.checkModulus(safeT)) {
                    byte[] expectedPublicKey = ByteArrays.join(safeT, safeRho);
                    byte[] header2 = suiteHeader(suite);
                    byte[] x25519Key = BytesUtil.concat(header2, x25519PublicKey);
                    return BytesUtil.concat(x25519Key, expectedPublicKey);
                } else {
                    CoroutineErrors.invalidArgument("Modulus check failed for ML-KEM public key");
                    return null;
                }
            } else {
                CoroutineErrors.invalidArgument("'rho' has invalid length");
                return null;
            }
        } else {
            CoroutineErrors.invalidArgument("'t' has invalid length");
            return null;
        }
    }

    /**
     * Prepends the length as two big-endian bytes; for example, a 300-byte value gets 0x01, 0x2C
     * in front. Values over 65535 bytes cannot be expressed in two bytes and are rejected.
     */
    public final byte[] lengthPrefix(byte[] value) {
        value.getClass();
        if (value.length > 65535) {
            throwInvalidInput(this);
            return null;
        }
        byte[] firstBlock = new byte[]{(byte) (value.length >>> 8), (byte) value.length};
        return BytesUtil.concat(firstBlock, value);

    }

    /**
     * Builds the message both signatures cover: a fixed label, the suite byte, the length-prefixed
     * context, then value without a prefix. Only the last field can go without a prefix and still
     * stay unambiguous.
     */
    public final byte[] signingInput(int suite, byte[] context, byte[] value) {
        context.getClass();
        value.getClass();
        byte[] infoPrefix = "ElvaDex-v2-SIG".getBytes(Charsets.UTF_8);
        infoPrefix.getClass();
        byte[] result = BytesUtil.concat(infoPrefix, new byte[]{(byte) suite});
        result = BytesUtil.concat(result, lengthPrefix(context));
        return BytesUtil.concat(result, value);
    }

    public final boolean verifySignature(byte[] publicKeyMaterial, byte[] payload, byte[] context,
                                         byte[] contentHash) {

        publicKeyMaterial.getClass();
        context.getClass();
        contentHash.getClass();
        try {
            // Flags 4 accept any suite. The key bundle must be 2626 bytes: 2 header bytes, 32
            // bytes used for Ed25519, then 2592 post-quantum public key bytes.
            ValuePair publicKeyHeader = parseHeader(this, publicKeyMaterial, 2626, null, 4);
            int suite = ((Number) publicKeyHeader.first).intValue();
            byte[] publicKeys = (byte[]) publicKeyHeader.second;

            // The payload must be 4697 bytes in the key's suite: header, a 2-byte length of 64,
            // the Ed25519 signature at bytes 4 to 68, a 2-byte length of 4627 at bytes 68 to 70,
            // and the second signature from byte 70, since 70 + 4627 = 4697. A null payload or any
            // other suite gives false.
            if (payload != null && readSuite(payload, 2) == suite && payload.length == 4697) {
                int ed25519SignatureLength = (payload[2] & 255) << 8 | payload[3] & 255;
                int signature2Length = (payload[68] & 255) << 8 | payload[69] & 255;

                if (ed25519SignatureLength == 64 && signature2Length == 4627) {
                    byte[] ed25519Signature = BytesUtil.copyRange(payload, 4, 68);
                    byte[] mlDsaSignature = BytesUtil.copyRange(payload, 70, payload.length);
                    byte[] signingMessage = signingInput(suite, context, contentHash);
                    EdVerifier ed25519Verifier = new EdVerifier();
                    EdPublicKey edPublicKey = new EdPublicKey(BytesUtil.copyRange(publicKeys, 0, 32));
                    ServiceRegistry.checkConstraints(ServiceProperties.describe("Ed25519", edPublicKey, false));
                    ed25519Verifier.reset();
                    ed25519Verifier.write(signingMessage, 0, signingMessage.length);

                    // Both the Ed25519 and the post-quantum signature must be valid.
                    if (ed25519Verifier.verify(edPublicKey, ed25519Signature)) {
                        PqcSigner mlDsaVerifier = new PqcSigner(0);

                        // The post-quantum check runs only after Ed25519 succeeds, and it uses the
                        // key bytes after the first 32.
                        mlDsaVerifier.init(false, new PqcPublicKey(ed25519Params, BytesUtil.copyRange(publicKeys, 32, publicKeys.length)));
                        mlDsaVerifier.update(signingMessage, signingMessage.length);

                        if (mlDsaVerifier.verify(mlDsaSignature)) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception exception) {
        }
        // Any exception during parsing or verification, including a bad header, ends here as false
        // rather than propagating.
        return false;
    }

    /**
     * Computes a 32-byte shared secret from a private value and the first 32 bytes of a peer
     * point. The intermediate buffer is zeroed afterwards, and an agreement reported as failed by
     * CurveMath becomes the invalid input error.
     */
    public final byte[] x25519(byte[] value, byte[] point) {
        AgreementPrivateKey privateKey = new AgreementPrivateKey(value);
        ServiceRegistry.checkConstraints(new ParameterBundle("X25519", privateKey, ServicePurpose.AGREEMENT));
        byte[] localCopy = new byte[32];
        try {
            byte[] pointCopy = new byte[32];
            System.arraycopy(point, 0, pointCopy, 0, 32);
            byte[] remoteCopy = new byte[32];
            System.arraycopy(pointCopy, 0, remoteCopy, 0, 32);
            byte[] sharedCopy = new byte[32];
            try {
                if (!CurveMath.agree(privateKey.bytes, remoteCopy, sharedCopy)) {
                    throw new IllegalStateException("X25519 agreement failed");
                }
                System.arraycopy(sharedCopy, 0, localCopy, 0, 32);
            } finally {
                Arrays.fill(sharedCopy, (byte) 0);
            }
            return localCopy;
        } catch (IllegalStateException error) {
            throwInvalidInput(this);
            return null;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so that callers can write throw sneakyThrow(...).
        // The cast is erased at runtime, so the original throwable is thrown unchanged, whether
        // checked or not.
        throw (T) thrown;
    }
}
