/*
 * Where a chat entry's file comes from and how to open it: the encrypted metadata and its IV, the
 * envelope that seals the file key for this user (or "v2" for a v2 frame file), the file IV (v1) in
 * Base64, and for a v2 file the peer the frames come from.
 */
package unnamed;

public final class InfoDetail {
    public final String encryptedMeta;
    public final String iv;
    public final String envelope;
    public final String fileKey;
    public final long peerId;

    public InfoDetail(String encryptedMeta, String iv, String envelope, String fileKey, long peerId) {
        this.encryptedMeta = encryptedMeta;
        this.iv = iv;
        this.envelope = envelope;
        this.fileKey = fileKey;
        this.peerId = peerId;
    }

    public InfoDetail(String encryptedMeta, String iv, String envelope, String fileKey) {
        this(encryptedMeta, iv, envelope, fileKey, 0L);
    }
}
