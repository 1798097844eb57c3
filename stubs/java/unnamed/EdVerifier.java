// Stand-in for BouncyCastle's Ed25519Signer message buffer: collects the message, then verifies a signature over it with Ed25519Signer.
package unnamed;

import java.io.ByteArrayOutputStream;

import org.bouncycastle.crypto.signers.Ed25519Signer;

public final class EdVerifier extends ByteArrayOutputStream {
    public boolean verify(EdPublicKey key, byte[] signature) {
        Ed25519Signer signer = new Ed25519Signer();
        signer.init(false, key.parameters);
        byte[] message = toByteArray();
        signer.update(message, 0, message.length);
        reset();
        return signer.verifySignature(signature);
    }
}
