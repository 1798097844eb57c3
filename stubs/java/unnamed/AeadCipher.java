// Stand-in for BouncyCastle's AEAD ciphers: GCM over the given AES engine; subclasses pick other modes. doFinal throws a failed tag check unchecked.
package unnamed;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.modes.AEADCipher;
import org.bouncycastle.crypto.modes.GCMBlockCipher;

public class AeadCipher {
    public final AEADCipher cipher;

    public AeadCipher(AesEngine engine) {
        this(GCMBlockCipher.newInstance(engine.engine));
    }

    protected AeadCipher(AEADCipher cipher) {
        this.cipher = cipher;
    }

    public void init(boolean forEncryption, Params params) {
        this.cipher.init(forEncryption, params.aead);
    }

    public void init(boolean forEncryption, ParameterBundle params) {
        this.cipher.init(forEncryption, params.aead);
    }

    public int getOutputSize(int length) {
        return this.cipher.getOutputSize(length);
    }

    /**
     * Input and output both start at offset zero here; BouncyCastle's processBytes takes an offset
     * for each.
     */
    public int processBytes(int length, byte[] input, byte[] output) {
        return this.cipher.processBytes(input, 0, length, output, 0);
    }

    public int doFinal(byte[] output, int offset) {
        try {
            return this.cipher.doFinal(output, offset);
        } catch (InvalidCipherTextException e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
