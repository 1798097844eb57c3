// Local stand-in server for tests and the start example: the server's own X25519 and ML-KEM-768 key pairs.
package stubs.server;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.generators.X25519KeyPairGenerator;
import org.bouncycastle.crypto.params.X25519KeyGenerationParameters;
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.X25519PublicKeyParameters;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMKeyGenerationParameters;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMKeyPairGenerator;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMParameters;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMPrivateKeyParameters;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMPublicKeyParameters;

import java.security.SecureRandom;
import java.util.Base64;

/**
 * Made fresh at every start. The public keys are published in /api/bootstrap as standard Base64
 * (with padding) of the raw key bytes: 32 bytes for X25519, the 1184-byte ML-KEM-768 encapsulation
 * key. The client decodes them and feeds the bytes to X25519PublicKeyParameters and
 * MLKEMPublicKeyParameters(ml_kem_768, ...) to build its password envelope; the private halves
 * stay here to open that envelope.
 */
public final class ServerKeys {
    public static final MLKEMParameters KEM_PARAMETERS = MLKEMParameters.ml_kem_768;

    private final X25519PrivateKeyParameters x25519Private;
    private final X25519PublicKeyParameters x25519Public;
    private final MLKEMPrivateKeyParameters mlkemPrivate;
    private final MLKEMPublicKeyParameters mlkemPublic;

    public ServerKeys(SecureRandom random) {
        X25519KeyPairGenerator x25519 = new X25519KeyPairGenerator();
        x25519.init(new X25519KeyGenerationParameters(random));
        AsymmetricCipherKeyPair xPair = x25519.generateKeyPair();
        this.x25519Private = (X25519PrivateKeyParameters) xPair.getPrivate();
        this.x25519Public = (X25519PublicKeyParameters) xPair.getPublic();

        MLKEMKeyPairGenerator mlkem = new MLKEMKeyPairGenerator();
        mlkem.init(new MLKEMKeyGenerationParameters(random, KEM_PARAMETERS));
        AsymmetricCipherKeyPair kPair = mlkem.generateKeyPair();
        this.mlkemPrivate = (MLKEMPrivateKeyParameters) kPair.getPrivate();
        this.mlkemPublic = (MLKEMPublicKeyParameters) kPair.getPublic();
    }

    public X25519PrivateKeyParameters x25519Private() {
        return x25519Private;
    }

    public MLKEMPrivateKeyParameters mlkemPrivate() {
        return mlkemPrivate;
    }

    public byte[] x25519PublicBytes() {
        return x25519Public.getEncoded();
    }

    public byte[] mlkemPublicBytes() {
        return mlkemPublic.getEncoded();
    }

    /** server_public_key_x25519 as published. */
    public String x25519PublicBase64() {
        return Base64.getEncoder().encodeToString(x25519PublicBytes());
    }

    /** server_public_key_mlkem as published. */
    public String mlkemPublicBase64() {
        return Base64.getEncoder().encodeToString(mlkemPublicBytes());
    }
}
