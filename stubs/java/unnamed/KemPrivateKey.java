// Stand-in for BouncyCastle's MLKEMPrivateKeyParameters built from a 64-byte seed, with t and rho of its public key open.
package unnamed;

import org.bouncycastle.pqc.crypto.mlkem.MLKEMPrivateKeyParameters;

public final class KemPrivateKey {
    public final MLKEMPrivateKeyParameters parameters;
    public final byte[] t;
    public final byte[] rho;

    public KemPrivateKey(PqcParameters parameters, byte[] seed) {
        this.parameters = new MLKEMPrivateKeyParameters(parameters.kem, seed);
        this.t = this.parameters.getT();
        this.rho = this.parameters.getRho();
    }
}
