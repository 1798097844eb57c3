// Stand-in for BouncyCastle's Ed25519PrivateKeyParameters read from the first 32 bytes of the given array.
package unnamed;

import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters;

public final class SigningKey {
    public final Ed25519PrivateKeyParameters parameters;

    public SigningKey(byte[] encoded) {
        this.parameters = new Ed25519PrivateKeyParameters(encoded, 0);
    }
}
