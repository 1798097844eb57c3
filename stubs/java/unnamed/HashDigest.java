// Stand-in for BouncyCastle's SHA256Digest.
package unnamed;

import org.bouncycastle.crypto.digests.SHA256Digest;

public final class HashDigest extends SHA256Digest {
}
