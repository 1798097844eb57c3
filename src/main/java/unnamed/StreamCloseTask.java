/*
 * Task that discards byteCount bytes from the source, sends RST_STREAM with code 9 for the stream
 * and removes the stream from the connection's table. It returns -1 whether or not these steps
 * succeed.
 */
package unnamed;

import java.io.IOException;

public final class StreamCloseTask extends NamedTask {
    public final StreamConnection connection;
    public final int streamId;
    public final InputBuffer source;
    public final int byteCount;

    public StreamCloseTask(String str, StreamConnection connection, int streamId, InputBuffer source, int byteCount, boolean b) {
        super(str, true);
        this.connection = connection;
        this.streamId = streamId;
        this.source = source;
        this.byteCount = byteCount;
    }

    @Override
    public final long runOnce() {
        try {
            JsonParsing parsing = this.connection.parsing;
            parsing.getClass();
            this.source.skip(this.byteCount);
            this.connection.writer.writeRstStream(this.streamId, 9);
            // The streams table is changed only while holding the connection's monitor.
            synchronized (this.connection) {
                this.connection.streams.remove(this.streamId);
            }
            return -1;
        } catch (IOException unused) {
            return -1;
        }
    }
}
