/*
 * A signature and the bytes it must cover, handed on unverified for the caller to check.
 */
package unnamed;

public final class SignatureInput {
    public final byte[] signedBytes;
    public final byte[] signature;

    public SignatureInput(byte[] signedBytes, byte[] signature) {
        this.signedBytes = signedBytes;
        this.signature = signature;
    }
}
