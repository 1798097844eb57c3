package unnamed;

/**
 * The opened metadata of an encrypted file: its name, MIME type, size and the IV its body is
 * encrypted with.
 */
public final class DecryptedFile {
    public final String name;
    public final String mimeType;
    public final long size;
    public final byte[] key;

    public DecryptedFile(String name, String mimeType, long size, byte[] key) {
        this.name = name;
        this.mimeType = mimeType;
        this.size = size;
        this.key = key;
    }
}
