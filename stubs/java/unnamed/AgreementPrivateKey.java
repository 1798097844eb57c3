// Stand-in for BouncyCastle's X25519PrivateKeyParameters built from a 32-byte key, with the raw key open.
package unnamed;

import org.bouncycastle.crypto.params.X25519PrivateKeyParameters;

public final class AgreementPrivateKey {
    public final X25519PrivateKeyParameters parameters;
    public final byte[] bytes;

    public AgreementPrivateKey(byte[] key) {
        this.parameters = new X25519PrivateKeyParameters(key, 0);
        this.bytes = this.parameters.getEncoded();
    }

    public PublicKey publicKey() {
        return new PublicKey(this.parameters.generatePublicKey().getEncoded());
    }

    /** X25519PublicKeyParameters, with its encoding open. */
    public static final class PublicKey {
        public final byte[] bytes;

        public PublicKey(byte[] bytes) {
            this.bytes = bytes;
        }
    }
}
