// Stand-in for BouncyCastle's MLKEMParameters and MLDSAParameters as one type: ML-KEM-1024 for the key exchange, ML-DSA-87 for signatures.
package unnamed;

import org.bouncycastle.pqc.crypto.mldsa.MLDSAParameters;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMParameters;

public final class PqcParameters {
    public static final PqcParameters KEM = new PqcParameters(MLKEMParameters.ml_kem_1024, null);
    public static final PqcParameters SIGNATURE = new PqcParameters(null, MLDSAParameters.ml_dsa_87);

    public final MLKEMParameters kem;
    public final MLDSAParameters dsa;

    public PqcParameters(MLKEMParameters kem, MLDSAParameters dsa) {
        this.kem = kem;
        this.dsa = dsa;
    }
}
