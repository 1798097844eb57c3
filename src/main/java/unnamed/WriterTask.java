/*
 * Background task over a FileSink in one of two modes chosen by constructor: kind 0 runs the
 * sink's periodic flush, and kind 1 flushes its buffer directly.
 */
package unnamed;

import java.io.IOException;

public final class WriterTask extends BaseTask {
    public final byte kind;
    public final FileSink sink;

    public WriterTask(FileSink fileSink) {
        // The default name is the sink name plus " writer", e.g. a sink named log gives "log
        // writer".
        super(TextConcat.concat(new StringBuilder(), fileSink.name, " writer"), true);
        this.kind = 0;
        this.sink = fileSink;
    }

    @Override
    public final long runOnce() {
        switch (this.kind) {
            case 0:
                FileSink fileSink = this.sink;
                try {
                    // the flush call may throw an undeclared IOException
                    if (false) {
                        throw (IOException) null;
                    }
                    if (fileSink.periodicFlush()) {
                        // Returns 0 when periodicFlush reports true, and -1 when it reports false
                        // or throws; a thrown failure goes to reportError.
                        return 0L;
                    }
                    return -1L;
                } catch (IOException e) {
                    fileSink.reportError(e, null);
                    return -1L;
                }
            default:
                Buffer buffer = this.sink.buffer;
                buffer.getClass();
                buffer.flush();
                // This mode returns -1 after every flush.
                return -1L;
        }
    }

    public WriterTask(String name, FileSink fileSink) {
        super(name, true);
        this.kind = 1;
        this.sink = fileSink;
    }
}
