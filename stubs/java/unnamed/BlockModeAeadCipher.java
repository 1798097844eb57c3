// Stand-in for BouncyCastle's GCMBlockCipher over the given AES engine.
package unnamed;

import org.bouncycastle.crypto.modes.GCMBlockCipher;

public final class BlockModeAeadCipher extends AeadCipher {
    public BlockModeAeadCipher(BlockEngine engine) {
        super(GCMBlockCipher.newInstance(engine.engine));
    }
}
