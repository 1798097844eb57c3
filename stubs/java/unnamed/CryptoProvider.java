// Stand-in for BouncyCastle's MLKEMParameters as one object: ML-KEM-768, the set every hybrid envelope key uses.
package unnamed;

import org.bouncycastle.pqc.crypto.mlkem.MLKEMParameters;

public final class CryptoProvider {
    public static final CryptoProvider DEFAULT = new CryptoProvider(MLKEMParameters.ml_kem_768);

    public final MLKEMParameters parameters;

    public CryptoProvider(MLKEMParameters parameters) {
        this.parameters = parameters;
    }
}
