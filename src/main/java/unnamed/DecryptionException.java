package unnamed;

/**
 * A frame, envelope or key that failed to open or verify. Every such failure carries one of a
 * few fixed messages, so the cause of a rejection is not told to the sender.
 */
public final class DecryptionException extends Exception {
    public DecryptionException(String message) {
        super(message);
    }
}
