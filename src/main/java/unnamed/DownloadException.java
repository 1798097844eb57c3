/*
 * A failed update download whose message is already the text for the user (a missing or wrong
 * digest, a signer that is not the installed app's).
 */
package unnamed;

public final class DownloadException extends Exception {
    public DownloadException(String message) {
        super(message);
    }
}
