/*
 * A source and throwing reader that can also open an InputStream.
 */
package unnamed;

import java.io.InputStream;

public interface StreamSource2 extends BaseSource, ThrowingReader {

    InputStream openStream();
}
