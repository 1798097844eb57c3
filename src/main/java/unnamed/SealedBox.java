/*
 * The header of a v2 encrypted file: the 32-byte file key, the sender's 32-character hex
 * reference, the number of frames, the plaintext length, its SHA-512 digest and the file name.
 */
package unnamed;

public final class SealedBox {
    public final byte[] key;
    public final String senderRef;
    public final int frameCount;
    public final long plainLength;
    public final byte[] digest;
    public final String senderName;

    public SealedBox(byte[] key, String senderRef, int frameCount, long plainLength, byte[] digest, String senderName) {
        this.key = key;
        this.senderRef = senderRef;
        this.frameCount = frameCount;
        this.plainLength = plainLength;
        this.digest = digest;
        this.senderName = senderName;
    }
}
