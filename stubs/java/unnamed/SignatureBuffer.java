// Stand-in for BouncyCastle's Ed25519Signer message buffer: collects the message, then signs it with Ed25519Signer.
package unnamed;

import java.io.ByteArrayOutputStream;

import org.bouncycastle.crypto.signers.Ed25519Signer;

public final class SignatureBuffer extends ByteArrayOutputStream {
    public byte[] sign(SigningKey key) {
        Ed25519Signer signer = new Ed25519Signer();
        signer.init(true, key.parameters);
        byte[] message = toByteArray();
        signer.update(message, 0, message.length);
        reset();
        return signer.generateSignature();
    }
}
