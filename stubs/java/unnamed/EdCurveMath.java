// Stand-in for BouncyCastle's Ed25519 (renamed): a private key from a 32-byte seed, its public key into a buffer, and the 64-byte seed-and-public-key form NaCl keeps Ed25519 secret keys in.
package unnamed;

import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters;

public final class EdCurveMath {
    public static Ed25519PrivateKeyParameters createPrivate(byte[] seed) {
        return new Ed25519PrivateKeyParameters(seed, 0);
    }

    public static void derivePublic(Ed25519PrivateKeyParameters privateKey, byte[] out) {
        privateKey.generatePublicKey().encode(out, 0);
    }

    public static byte[] expandSeed(byte[] seed) {
        byte[] expanded = new byte[64];
        System.arraycopy(seed, 0, expanded, 0, 32);
        createPrivate(seed).generatePublicKey().encode(expanded, 32);
        return expanded;
    }
}
