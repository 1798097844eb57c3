// Local stand-in server for tests and the start example: opens the client's hybrid password envelope with the server's own keys.
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.agreement.X25519Agreement;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.generators.HKDFBytesGenerator;
import org.bouncycastle.crypto.modes.AEADCipher;
import org.bouncycastle.crypto.modes.GCMBlockCipher;
import org.bouncycastle.crypto.params.AEADParameters;
import org.bouncycastle.crypto.params.HKDFParameters;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.X25519PublicKeyParameters;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMExtractor;

/**
 * The envelope is the JSON text {"v":1,"t":"hybrid","epk","ct","wiv","c"} (standard Base64): epk
 * the client's ephemeral X25519 public key, ct the ML-KEM-768 ciphertext for the server's
 * encapsulation key, wiv the 12-byte AES-GCM nonce and c the ciphertext with its 16-byte tag. The
 * AES-256 key is HKDF-SHA256 over the X25519 secret followed by the ML-KEM secret, salt epk, info
 * "ElvaDex-hybrid-v1"; the associated data is the nonce the envelope was made for (login or
 * register nonce, or the CSRF token).
 */
public final class PasswordEnvelope {
    static final byte[] INFO = "ElvaDex-hybrid-v1".getBytes(StandardCharsets.UTF_8);

    private PasswordEnvelope() {
    }

    /** The plaintext, or null when the envelope is malformed or does not open with this AAD. */
    public static String open(ServerKeys keys, String envelope, String aad) {
        if (envelope == null || aad == null || aad.isEmpty()) {
            return null;
        }
        try {
            JsonNode json = Json.parse(envelope);
            if (json.path("v").asInt() != 1 || !"hybrid".equals(json.path("t").asText())) {
                return null;
            }
            Base64.Decoder b64 = Base64.getDecoder();
            byte[] epk = b64.decode(json.path("epk").asText());
            byte[] kemCiphertext = b64.decode(json.path("ct").asText());
            byte[] nonce = b64.decode(json.path("wiv").asText());
            byte[] sealed = b64.decode(json.path("c").asText());
            if (epk.length != 32 || nonce.length != 12) {
                return null;
            }
            X25519Agreement agreement = new X25519Agreement();
            agreement.init(keys.x25519Private());
            byte[] sharedX = new byte[agreement.getAgreementSize()];
            agreement.calculateAgreement(new X25519PublicKeyParameters(epk, 0), sharedX, 0);
            byte[] sharedKem = new MLKEMExtractor(keys.mlkemPrivate()).extractSecret(kemCiphertext);

            byte[] ikm = new byte[sharedX.length + sharedKem.length];
            System.arraycopy(sharedX, 0, ikm, 0, sharedX.length);
            System.arraycopy(sharedKem, 0, ikm, sharedX.length, sharedKem.length);
            HKDFBytesGenerator hkdf = new HKDFBytesGenerator(new SHA256Digest());
            hkdf.init(new HKDFParameters(ikm, epk, INFO));
            byte[] key = new byte[32];
            hkdf.generateBytes(key, 0, key.length);

            AEADCipher gcm = GCMBlockCipher.newInstance(AESEngine.newInstance());
            gcm.init(false, new AEADParameters(new KeyParameter(key), 128, nonce, aad.getBytes(StandardCharsets.UTF_8)));
            byte[] out = new byte[gcm.getOutputSize(sealed.length)];
            int n = gcm.processBytes(sealed, 0, sealed.length, out, 0);
            n += gcm.doFinal(out, n);
            return new String(out, 0, n, StandardCharsets.UTF_8);
        } catch (InvalidCipherTextException | IllegalArgumentException | IllegalStateException e) {
            return null;
        } catch (ApiResponse.BadRequest e) {
            return null;
        }
    }
}
