/*
 * Builds an encrypted, signed envelope for a direct or group conversation and returns it as
 * unpadded URL-safe Base64 text. A JSON header naming the sender, the participants and a random
 * nonce is signed twice, then sealed under a fresh random content key. That content key is sealed
 * again for each participant under a secret derived from that participant's public key. The outer
 * JSON carries the sealed header and these per-participant wraps, and the shared SecureRandom
 * supplies the nonce, the message id and the content key.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;

public abstract class TunnelEnvelope {
    /**
     * Label bytes mixed into the signing input of every envelope.
     */
    public static final byte[] TUNNEL_LABEL;
    public static final RegexPattern HEX_ID_PATTERN;
    public static final SecureRandom RANDOM;

    static {
        Charset charset = CharsetHolder.DEFAULT;
        byte[] bytes = "kc-v2-tunnel".getBytes(charset);
        bytes.getClass();
        TUNNEL_LABEL = bytes;
        HEX_ID_PATTERN = new RegexPattern("^[0-9a-f]{32}$");
        RANDOM = new SecureRandom();
    }

    /**
     * Every participant, the sender included, needs exactly one entry in publicKeys; input that
     * fails a check goes through CoroutineErrors.requireFailed, after which the method returns
     * null.
     */
    public static String buildEnvelope(String type, long senderId, Collection participantIds, Long groupId, long createdAt, byte[] signingKey, HashMap publicKeys) throws IOException {
        JsonMap header = new JsonMap();
        // The TreeSet drops duplicate ids and sorts them, so the header lists participants in
        // ascending order; for example ids [7, 3, 7] become [3, 7].
        TreeSet sortedIds = new TreeSet<>();
        CollectionUtils.copyInto(participantIds, sortedIds);
        List participants = CollectionUtils.toList(sortedIds);
        if (!(type.equals("dm") || type.equals("group"))) {
            CoroutineErrors.requireFailed("Failed requirement.");
            return null;
        }
        // Passes only for a dm with no groupId or a group with one; a dm carrying a groupId, or a
        // group without one, falls to the final else.
        if (type.equals("dm") == (groupId == null)) {
            if (type.equals("dm") && participants.size() != 2) {
                CoroutineErrors.requireFailed("Failed requirement.");
                return null;
            } else if (!participants.contains(senderId) || participants.size() > 80 || !Equality.areEqual(publicKeys.keySet(), CollectionUtils.toSet(participants))) {
                CoroutineErrors.requireFailed("Failed requirement.");
                return null;
            } else {
                header.putInt(2, "v");
                header.put(type, "type");
                header.putLong(senderId, "sender_id");
                header.put(new JsonList(participants), "participants");
                header.put(groupId == null ? JsonMap.NULL_VALUE : groupId, "group_id");
                header.putLong(createdAt, "created_at");
                int[] table = Base64Codec.TABLE;
                // 24 random bytes encode to 32 Base64 characters with no padding, so the trim
                // leaves this nonce unchanged.
                byte[] nonceBytes = new byte[24];
                RANDOM.nextBytes(nonceBytes);
                String nonce = StringHelpers.trimEnd(Base64Codec.encodeUrlSafe(nonceBytes), '=');
                header.put(nonce, "nonce");
                CryptoEngine cryptoEngine = CryptoEngine.INSTANCE;
                // The header is reparsed from its text and any sig field is dropped, so the signed
                // bytes are the serialized header without a signature.
                JsonMap unsigned = new JsonMap(header.toString());
                unsigned.entries.remove("sig");
                byte[] unsignedBytes = Helpers.toJsonValue(unsigned).getBytes(CharsetHolder.DEFAULT);
                unsignedBytes.getClass();
                byte[] label = TUNNEL_LABEL;
                label.getClass();
                // Splits the signing key into a suite number and raw key bytes; the suite goes
                // into both the signing input and the signature prefix.
                CipherOutput keyInfo = CryptoEngine.parseHeader(cryptoEngine, signingKey, 66, null, 12);
                int suite = ((Number) keyInfo.first).intValue();
                byte[] keyBytes = (byte[]) keyInfo.second;
                byte[] signingInput = cryptoEngine.signingInput(suite, label, unsignedBytes);
                SignatureBuffer edSigner = new SignatureBuffer();
                // The first signature is Ed25519 over the signing input, made after the key passes
                // the constraint check.
                SigningKey edKey = new SigningKey(ArrayUtils.copyRange(keyBytes, 0, 32));
                CryptoConstraints.check(ConstraintFactory.forKey("Ed25519", edKey, true));
                edSigner.reset();
                edSigner.write(signingInput, 0, signingInput.length);
                byte[] edSignature = edSigner.sign(edKey);
                SecondarySigner secondarySigner = new SecondarySigner(0);
                // the second signature uses the key bytes after the first 32
                secondarySigner.init(true, new SecondaryPrivateKey(CryptoEngine.ed25519Params, ArrayUtils.copyRange(keyBytes, 32, keyBytes.length)));
                secondarySigner.update(signingInput, signingInput.length);
                byte[] secondarySignature = secondarySigner.generate();
                // The stored signature is the suite header followed by both signatures, each
                // passed through lengthPrefix, then Base64 encoded.
                byte[] prefix = ArrayUtils.concat(CryptoEngine.suiteHeader(suite), cryptoEngine.lengthPrefix(edSignature));
                secondarySignature.getClass();
                String signature = Base64Codec.encode(ArrayUtils.concat(prefix, cryptoEngine.lengthPrefix(secondarySignature)));
                header.put(signature, "sig");
                // The message id comes from 16 random bytes and is passed to every seal call, for
                // the header and for each key wrap.
                byte[] messageIdBytes = new byte[16];
                RANDOM.nextBytes(messageIdBytes);
                String messageId = ArrayUtils.joinToString(messageIdBytes, "", new ByteMapper((byte) 21), 30);
                String sender = String.valueOf(senderId);
                // One fresh 32-byte content key per envelope seals the signed header and is then
                // sealed separately for each participant.
                byte[] contentKey = new byte[32];
                RANDOM.nextBytes(contentKey);
                byte[] headerBytes = Helpers.toJsonValue(header).getBytes(CharsetHolder.DEFAULT);
                headerBytes.getClass();
                // Passes the sender, "tunnel:" plus the type, the message id and createdAt to seal
                // along with the header bytes.
                byte[] sealedHeader = CryptoEngine.seal(contentKey, headerBytes, 0, sender, "tunnel:" + type, messageId, createdAt, 132);
                JsonMap keyWraps = new JsonMap();
                for (Long participantId : (List<Long>) participants) {
                    CryptoEngine cryptoEngine2 = CryptoEngine.INSTANCE;
                    // Each participant's public key yields an encapsulation, stored as ct, and a
                    // secret that seals the content key, stored as w, under a context naming that
                    // participant's id.
                    DerivedKeypair encapsulated = CryptoEngine.deriveKeyPair((byte[]) MapUtils.getValue(participantId, publicKeys));
                    byte[] wrappedKey = CryptoEngine.seal(encapsulated.secret, contentKey, 0, sender, "tunnel-key:" + participantId, messageId, createdAt, 132);
                    String participantKey = participantId.toString();
                    JsonMap wrap = new JsonMap();
                    int[] table2 = Base64Codec.TABLE;
                    wrap.put(Base64Codec.encode(encapsulated.encapsulation), "ct");
                    wrap.put(Base64Codec.encode(wrappedKey), "w");
                    keyWraps.put(wrap, participantKey);
                }
                JsonMap envelope = new JsonMap();
                envelope.putInt(2, "v");
                envelope.put(sender, "s");
                envelope.put(type, "t");
                envelope.putLong(createdAt, "ts");
                envelope.put(messageId, "m");
                envelope.put(Base64Codec.encode(sealedHeader), "c");
                envelope.put(keyWraps, "k");
                byte[] envelopeBytes = Helpers.toJsonValue(envelope).getBytes(CharsetHolder.DEFAULT);
                envelopeBytes.getClass();
                String encoded = StringHelpers.trimEnd(Base64Codec.encodeUrlSafe(envelopeBytes), '=');
                // The encoded result must fit in 200000 characters; anything longer, for example
                // from many participants, is rejected.
                if (encoded.length() <= 200000) {
                    return encoded;
                }
                CoroutineErrors.requireFailed("Failed requirement.");
                return null;
            }
        } else {
            CoroutineErrors.requireFailed("Failed requirement.");
            return null;
        }
    }

    /**
     * Throws DecryptionException through sneakyThrow, so callers need no throws clause; the method
     * never returns normally.
     */
    public static void failDecryption() {
        try {
            throw new DecryptionException("decryption failed");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
