/*
 * Turns a member's or peer's public keys as the server gives them (Base64 text) into the keys a
 * message is sealed for. The decoding is the one Peer.publicKey uses.
 */
package unnamed;

public final class KeyResolver {
    private KeyResolver() {
    }

    /** The X25519 and ML-KEM keys, or null when either is missing or does not decode. */
    public static PublicKeyBundle resolve(String publicKeyX25519, String publicKeyMlkem) {
        byte[] x25519 = SafetyNumbers.decodeBytes(publicKeyX25519);
        byte[] mlkem = SafetyNumbers.decodeBytes(publicKeyMlkem);
        if (x25519 == null || mlkem == null) {
            return null;
        }
        return new PublicKeyBundle(x25519, mlkem);
    }
}
