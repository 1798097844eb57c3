// Stand-in for Okio's RealBufferedSink (obfuscated): a buffered sink over the given sink, handed on to okio.Okio.buffer.
package unnamed;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

public final class wo2 {
    public final BufferedSink sink;

    public wo2(Sink sink) {
        this.sink = Okio.buffer(sink);
    }
}
