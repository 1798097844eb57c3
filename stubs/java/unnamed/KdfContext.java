// Stand-in for BouncyCastle's HKDFBytesGenerator with its state open: the caller runs the extract step on mac, sets info, and generateBytes expands from the key mac was last given.
package unnamed;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.generators.HKDFBytesGenerator;
import org.bouncycastle.crypto.params.HKDFParameters;
import org.bouncycastle.crypto.util.DigestFactory;

public final class KdfContext {
    public final Digest digest;
    public final int hashLength;
    public final HmacEngine mac;
    public byte[] info;
    public int generatedBytes;
    public byte[] currentBlock;

    public KdfContext(HashDigest digest) {
        this.digest = digest;
        this.hashLength = digest.getDigestSize();
        this.mac = new HmacEngine(digest);
    }

    public int generateBytes(byte[] output, int length) {
        HKDFBytesGenerator generator = new HKDFBytesGenerator(DigestFactory.cloneDigest(this.digest));
        generator.init(HKDFParameters.skipExtractParameters(this.mac.key, this.info));
        int generated = generator.generateBytes(output, 0, length);
        this.generatedBytes += generated;
        return generated;
    }
}
