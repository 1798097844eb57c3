package unnamed;

/**
 * An encrypted file ready to upload: the encrypted body and the record that carries its encrypted
 * metadata and sealed keys.
 */
public final class UploadResponse {
    public final byte[] encryptedFile;
    public final UploadRecord record;

    public UploadResponse(byte[] encryptedFile, UploadRecord record) {
        this.encryptedFile = encryptedFile;
        this.record = record;
    }

    /** The encrypted body under the name FileUploadTask uploads it by. */
    public final byte[] getCiphertext() {
        return this.encryptedFile;
    }

    /** The record under the name FileUploadTask sends it by. */
    public final UploadRecord getMessage() {
        return this.record;
    }
}
