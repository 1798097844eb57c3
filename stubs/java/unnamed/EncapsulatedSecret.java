// Stand-in for BouncyCastle's SecretWithEncapsulationImpl, with its fields open.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import org.bouncycastle.crypto.SecretWithEncapsulation;

public final class EncapsulatedSecret {
    public final byte[] encapsulation;
    public final byte[] secret;
    /**
     * Never set here, unlike BouncyCastle's destroy().
     */
    public final AtomicBoolean destroyed = new AtomicBoolean(false);

    public EncapsulatedSecret(SecretWithEncapsulation generated) {
        this.encapsulation = generated.getEncapsulation();
        this.secret = generated.getSecret();
    }
}
