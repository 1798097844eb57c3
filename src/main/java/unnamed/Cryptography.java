/*
 * Signatures of v1 chat messages. buildPayload is the byte string a sender signs and a receiver
 * checks: a fixed label, then the chat type, the sender id, the chat id (the recipient for a
 * direct message, the group or community otherwise), the IV, the ciphertext, the wrapped key (or
 * key map) as sent, the attachment id when there is one and the signed send time. Text fields are
 * UTF-8 with a four-byte big-endian length in front, numbers eight bytes big-endian, so no two
 * different messages give the same bytes. verifySignatures accepts a message only when every
 * signing key the peer has is matched by a signature that verifies.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters;
import org.bouncycastle.crypto.signers.Ed25519Signer;
import org.bouncycastle.pqc.crypto.mldsa.MLDSAParameters;
import org.bouncycastle.pqc.crypto.mldsa.MLDSAPublicKeyParameters;
import org.bouncycastle.pqc.crypto.mldsa.MLDSASigner;

public final class Cryptography {
    public static final byte[] MESSAGE_LABEL = "kc-v1-msg".getBytes(StandardCharsets.UTF_8);

    public static byte[] buildPayload(String type, long senderId, long chatId, String iv, String content, String senderKey, Long attachmentId, long msgTs) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(MESSAGE_LABEL, 0, MESSAGE_LABEL.length);
        out.write(0);
        writeText(out, type);
        writeLong(out, senderId);
        writeLong(out, chatId);
        writeText(out, iv);
        writeText(out, content);
        writeText(out, senderKey);
        if (attachmentId == null) {
            out.write(0);
        } else {
            out.write(1);
            writeLong(out, attachmentId);
        }
        writeLong(out, msgTs);
        return out.toByteArray();
    }

    /**
     * False when there are no signatures, when the peer has no signing key at all, or when a key
     * the peer has lacks a signature or its signature does not verify. Malformed Base64 or keys
     * throw, which the callers count as not verified.
     */
    public static Boolean verifySignatures(byte[] payload, OptionalSignerKeys signatures, SignerKeys keys) {
        if (signatures == null) {
            return Boolean.FALSE;
        }
        boolean checked = false;
        String edKey = keys.ed25519;
        if (edKey != null && edKey.length() > 0) {
            if (signatures.ed25519 == null) {
                return Boolean.FALSE;
            }
            Ed25519Signer verifier = new Ed25519Signer();
            verifier.init(false, new Ed25519PublicKeyParameters(Base64Codec.decode(edKey), 0));
            verifier.update(payload, 0, payload.length);
            if (!verifier.verifySignature(Base64Codec.decode(signatures.ed25519))) {
                return Boolean.FALSE;
            }
            checked = true;
        }
        String pqKey = keys.mldsa65;
        if (pqKey != null && pqKey.length() > 0) {
            String signature = signatures.mldsa65 != null ? signatures.mldsa65 : signatures.mldsa;
            if (signature == null) {
                return Boolean.FALSE;
            }
            byte[] keyBytes = Base64Codec.decode(pqKey);
            MLDSASigner verifier = new MLDSASigner();
            verifier.init(false, new MLDSAPublicKeyParameters(mlDsaParameters(keyBytes.length), keyBytes));
            verifier.update(payload, 0, payload.length);
            if (!verifier.verifySignature(Base64Codec.decode(signature))) {
                return Boolean.FALSE;
            }
            checked = true;
        }
        return Boolean.valueOf(checked);
    }

    // The parameter set follows from the public key's length.
    private static MLDSAParameters mlDsaParameters(int publicKeyLength) {
        switch (publicKeyLength) {
            case 1312:
                return MLDSAParameters.ml_dsa_44;
            case 1952:
                return MLDSAParameters.ml_dsa_65;
            case 2592:
                return MLDSAParameters.ml_dsa_87;
            default:
                throw new IllegalArgumentException("ML-DSA public key of " + publicKeyLength + " bytes");
        }
    }

    private static void writeText(ByteArrayOutputStream out, String text) {
        byte[] bytes = (text == null ? "" : text).getBytes(StandardCharsets.UTF_8);
        writeInt(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        out.write(value >>> 24);
        out.write(value >>> 16);
        out.write(value >>> 8);
        out.write(value);
    }

    private static void writeLong(ByteArrayOutputStream out, long value) {
        writeInt(out, (int) (value >>> 32));
        writeInt(out, (int) value);
    }
}
