package unnamed;

/**
 * The opened metadata of an encrypted file: its name, MIME type, size and key material for its
 * body: the file key from EnvelopeCipher.decryptFile, the file IV from decryptFileEnvelope.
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
