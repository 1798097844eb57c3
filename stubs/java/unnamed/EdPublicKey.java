// Stand-in for BouncyCastle's Ed25519PublicKeyParameters read from the first 32 bytes of the given array.
package unnamed;

import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters;

public final class EdPublicKey {
    public final Ed25519PublicKeyParameters parameters;

    public EdPublicKey(byte[] encoded) {
        this.parameters = new Ed25519PublicKeyParameters(encoded, 0);
    }
}
