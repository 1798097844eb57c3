/*
 * Supplies one ReaderResult per read call, which may fail with IOException.
 */
package unnamed;

import java.io.IOException;

public interface ThrowingReader {
    ReaderResult read() throws IOException;
}
