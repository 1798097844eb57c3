/*
 * The update download's state after it failed: the text shown to the user.
 */
package unnamed;

public final class DownloadFailed {
    public final String message;

    public DownloadFailed(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof DownloadFailed && ((DownloadFailed) other).message.equals(this.message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(message=" + this.message + ")";
    }
}
