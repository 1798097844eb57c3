// Stand-in for Okio's Source read into an array (renamed): up to length bytes into buffer at offset, or -1 at the end.
package unnamed;

import java.io.IOException;

public interface ByteReader {
    int read(byte[] buffer, int offset, int length) throws IOException;
}
