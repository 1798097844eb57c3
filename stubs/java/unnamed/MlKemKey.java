// Stand-in for BouncyCastle's MLKEMPrivateKeyParameters built from a 64-byte seed, with t and rho of its public key open.
package unnamed;

import org.bouncycastle.pqc.crypto.mlkem.MLKEMPrivateKeyParameters;

public final class MlKemKey {
    public final MLKEMPrivateKeyParameters parameters;
    public final byte[] t;
    public final byte[] rho;

    public MlKemKey(CryptoProvider provider, byte[] seed) {
        this.parameters = new MLKEMPrivateKeyParameters(provider.parameters, seed);
        this.t = this.parameters.getT();
        this.rho = this.parameters.getRho();
    }

    public byte[] encodePublic() {
        return this.parameters.getPublicKey();
    }
}
