// Stand-in for BouncyCastle's ChaCha20Poly1305.
package unnamed;

import org.bouncycastle.crypto.modes.ChaCha20Poly1305;

public final class StreamAeadCipher extends AeadCipher {
    public StreamAeadCipher() {
        super(new ChaCha20Poly1305());
    }
}
