package unnamed;

/**
 * A direct file: the key is sealed for the primary keys (the peer) and the secondary keys (the
 * sender's own copy).
 */
public final class SingleRecipient extends RecipientSet {
    public final UploadOptions primary;
    public final UploadOptions secondary;

    public SingleRecipient(UploadOptions primary, UploadOptions secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
