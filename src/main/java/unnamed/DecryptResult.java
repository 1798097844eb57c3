package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;

/**
 * An opened frame: its kind (1 to 4), the payload, the frame's nonce and its timestamp. A message
 * decoder reads the same result as status (the kind: 1 text, 2 file), text (the payload as strict
 * UTF-8 for status 1, else null), hash (the nonce as hex) and bytes (the payload for status 2,
 * else null).
 */
public final class DecryptResult {
    public final int kind;
    public final byte[] payload;
    public final byte[] nonce;
    public final long timestamp;
    public final String text;
    public final int status;
    public final String hash;
    public final byte[] bytes;

    public DecryptResult(int kind, byte[] payload, byte[] nonce, long timestamp) {
        this.kind = kind;
        this.payload = payload;
        this.nonce = nonce;
        this.timestamp = timestamp;
        this.status = kind;
        this.text = kind == 1 ? strictUtf8(payload) : null;
        this.hash = nonce != null ? CryptoUtil.digestHex(nonce) : null;
        this.bytes = kind == 2 ? payload : null;
    }

    /** The message decoders' form: text for status 1, bytes for status 2. */
    public DecryptResult(String text, int status, String hash, byte[] bytes) {
        this.kind = status;
        this.payload = bytes;
        this.nonce = null;
        this.timestamp = 0L;
        this.text = text;
        this.status = status;
        this.hash = hash;
        this.bytes = bytes;
    }

    // Malformed UTF-8 gives no text rather than replacement characters.
    private static String strictUtf8(byte[] data) {
        try {
            return StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                    .onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(data)).toString();
        } catch (CharacterCodingException e) {
            return null;
        }
    }
}
