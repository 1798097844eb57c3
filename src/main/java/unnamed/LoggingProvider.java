/*
 * The update download's state once it has finished: the downloaded, checked APK file.
 */
package unnamed;

import java.io.File;

public final class LoggingProvider {
    public final File file;

    public LoggingProvider(File file) {
        this.file = file;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof LoggingProvider && ((LoggingProvider) other).file.equals(this.file);
    }

    @Override
    public final int hashCode() {
        return this.file.hashCode();
    }

    @Override
    public final String toString() {
        return "Downloaded(file=" + this.file + ")";
    }
}
