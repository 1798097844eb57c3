/*
 * The update download while it runs: progress in percent, or -1 before the first progress report.
 * AppViewModel.requestPairing sets ShareState(-1) before it launches the download, so a second
 * request while one runs is ignored.
 */
package unnamed;

public final class ShareState {
    public final int progress;

    public ShareState(int progress) {
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ShareState && ((ShareState) other).progress == this.progress;
    }

    @Override
    public final int hashCode() {
        return this.progress;
    }

    @Override
    public final String toString() {
        return "Downloading(progress=" + this.progress + ")";
    }
}
