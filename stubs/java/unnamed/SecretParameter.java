// Stand-in for BouncyCastle's KeyParameter and, built from a SecureRandom, its MLKEMGenerator.
package unnamed;

import java.security.SecureRandom;

import org.bouncycastle.crypto.SecretWithEncapsulation;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMGenerator;

public final class SecretParameter {
    public final KeyParameter key;
    public final SecureRandom random;

    public SecretParameter(byte[] key, int length) {
        this.key = new KeyParameter(key, 0, length);
        this.random = null;
    }

    public SecretParameter(SecureRandom random) {
        this.key = null;
        this.random = random;
    }

    /** The shared secret and its ciphertext for the given public key. */
    public KeyMaterial encapsulate(KemPublicKey publicKey) {
        SecretWithEncapsulation generated = new MLKEMGenerator(this.random).generateEncapsulated(publicKey.parameters);
        return new KeyMaterial(generated.getSecret(), generated.getEncapsulation());
    }
}
