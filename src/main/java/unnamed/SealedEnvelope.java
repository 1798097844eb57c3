package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A hybrid X25519 + ML-KEM envelope: the sender's ephemeral X25519 public key, the ML-KEM
 * ciphertext, the AES-GCM nonce and ciphertext, and the suite name (null for version 1).
 * associatedData stays null unless a caller sets it; a null value authenticates as empty.
 */
public final class SealedEnvelope {
    public final int version;
    public final byte[] ephemeralPublicKey;
    public final byte[] kemCiphertext;
    public final byte[] nonce;
    public final byte[] ciphertext;
    public final String suite;
    public byte[] associatedData;

    public SealedEnvelope(int version, byte[] ephemeralPublicKey, byte[] kemCiphertext, byte[] nonce, byte[] ciphertext, String suite) {
        this.version = version;
        this.ephemeralPublicKey = ephemeralPublicKey;
        this.kemCiphertext = kemCiphertext;
        this.nonce = nonce;
        this.ciphertext = ciphertext;
        this.suite = suite;
    }

    /**
     * The envelope's JSON text as EnvelopeCipher.parseEnvelope reads it: "v", "t" = "hybrid", the
     * suite "s" when there is one, then Base64 "epk", "ct", "wiv" and "c".
     */
    public String encode() {
        try {
            JSONObject json = new JSONObject();
            json.put("v", this.version);
            json.put("t", "hybrid");
            if (this.suite != null) {
                json.put("s", this.suite);
            }
            json.put("epk", Base64Codec.encode(this.ephemeralPublicKey));
            json.put("ct", Base64Codec.encode(this.kemCiphertext));
            json.put("wiv", Base64Codec.encode(this.nonce));
            json.put("c", Base64Codec.encode(this.ciphertext));
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
