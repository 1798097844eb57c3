package unnamed;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Reads back the record KeyStoreVault.saveKeys writes: MAGIC, version 1, a flag that is 1 when the
 * ML-DSA key is kept in the keystore, then six parts each behind a two-byte big-endian length.
 * Anything else throws IllegalArgumentException.
 */
public final class PayloadCodec {
    public static EncryptedPayload decode(byte[] plain) {
        ByteBuffer buffer = ByteBuffer.wrap(plain);
        try {
            byte[] magic = new byte[EncryptedPayload.MAGIC.length];
            buffer.get(magic);
            if (!Arrays.equals(magic, EncryptedPayload.MAGIC) || buffer.get() != 1) {
                throw new IllegalArgumentException("v2 kaydı tanınmadı");
            }
            byte flag = buffer.get();
            if (flag != 0 && flag != 1) {
                throw new IllegalArgumentException("v2 kaydı bayrağı geçersiz");
            }
            byte[][] parts = new byte[6][];
            for (int i = 0; i < 6; i++) {
                byte[] part = new byte[buffer.getShort() & 0xFFFF];
                buffer.get(part);
                parts[i] = part;
            }
            if (buffer.hasRemaining()) {
                throw new IllegalArgumentException("v2 kaydı fazla bayt içeriyor");
            }
            // A keystore-held ML-DSA key is written as an empty part; a software key is never empty.
            byte[] mlDsa = parts[4];
            if ((flag == 1) != (mlDsa.length == 0)) {
                throw new IllegalArgumentException("v2 kaydı ML-DSA alanı tutarsız");
            }
            return new EncryptedPayload(parts[0], parts[1], parts[2], parts[3], flag == 1 ? null : mlDsa, parts[5]);
        } catch (BufferUnderflowException e) {
            throw new IllegalArgumentException("v2 kaydı kısa", e);
        }
    }
}
