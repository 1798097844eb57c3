// Stand-in for BouncyCastle's HMac, keeping the key it was last given.
package unnamed;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.macs.HMac;

public final class MacEngine {
    public final HMac mac;
    public byte[] key;

    public MacEngine(Digest digest) {
        this.mac = new HMac(digest);
    }

    public void init(SecretParameter key) {
        this.key = key.key.getKey();
        this.mac.init(key.key);
    }

    public void update(byte[] input, int offset, int length) {
        this.mac.update(input, offset, length);
    }

    /**
     * Always writes from offset 0; HMac.doFinal takes an output offset.
     */
    public int doFinal(byte[] output) {
        return this.mac.doFinal(output, 0);
    }
}
