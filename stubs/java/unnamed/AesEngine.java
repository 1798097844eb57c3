// Stand-in for BouncyCastle's AESEngine.
package unnamed;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.engines.AESEngine;

/**
 * Holds a BlockCipher rather than being one, unlike BouncyCastle's AESEngine.
 */
public final class AesEngine {
    public final BlockCipher engine = AESEngine.newInstance();
}
