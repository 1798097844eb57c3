/*
 * Inflates deflate-compressed bytes from a buffered source into a segment buffer with
 * java.util.zip.Inflater. read repeats readInflated until bytes come out, the inflater reports an
 * end, or the source runs dry. pendingBytes ties the two sides together, counting bytes of the
 * source's head segment handed to the inflater but not yet skipped from the source.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterSource implements DataSource {
    public int pendingBytes;
    public boolean closed;
    public final RealSource source;
    public final Inflater inflater;

    public InflaterSource(RealSource source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    public final long readInflated(long byteCount, SegmentBuffer sink) throws IOException {
        Inflater inflater = this.inflater;
        sink.getClass();
        if (byteCount < 0L) {
            CoroutineErrors.requireFailed(Errors.withValue(byteCount, "byteCount < 0: "));
            return 0L;
        }
        if (closed) {
            CoroutineErrors.illegalState("closed");
            return 0L;
        }
        if (byteCount == 0L) {
            return 0L;
        }
        try {
            Segment tail = sink.writableSegment(1);
            // Output is capped at the free room in the tail segment of 8192 bytes, so one call
            // fills at most one segment.
            int min = (int) Math.min(byteCount, 8192 - tail.limit);
            // needsInput means earlier input was fully consumed, so pendingBytes is already zero
            // when reset here.
            if (inflater.needsInput() && !source.exhausted()) {
                // hand the whole head segment of the source to the inflater
                Segment head = source.buffer.head;
                head.getClass();
                int limit = head.limit;
                int pos = head.pos;
                int count = this.pendingBytes = limit - pos;
                inflater.setInput(head.data, pos, count);
            }
            int inflate = inflater.inflate(tail.data, tail.limit, min);
            int pending = this.pendingBytes;
            // The source advances only by what the inflater consumed: with 100 pending and 40
            // remaining, 60 are skipped and 40 stay pending.
            if (pending != 0) {
                int consumed = pending - inflater.getRemaining();
                this.pendingBytes -= consumed;
                source.skip(consumed);
            }
            if (inflate > 0) {
                tail.limit += inflate;
                sink.size += inflate;
                return inflate;
            }
            // An empty tail is unlinked and returned to the pool so the sink holds no empty
            // segment.
            if (tail.pos == tail.limit) {
                sink.head = tail.pop();
                SegmentPool.recycle(tail);
            }
            return 0L;
        } catch (DataFormatException caught) {
            throw new IOException(caught);
        }
    }

    @Override
    public final TimeoutPolicy timeout() {
        return source.upstream.timeout();
    }

    @Override
    public final void close() {
        // Closing twice does nothing more; the inflater is ended and the source closed once.
        if (closed) {
            return;
        }
        inflater.end();
        closed = true;
        source.close();
    }

    @Override
    public final long read(long byteCount, SegmentBuffer sink) {
        try {
            sink.getClass();
            do {
                long readInflated = readInflated(byteCount, sink);
                if (readInflated > 0L) {
                    return readInflated;
                }
                Inflater inflater = this.inflater;
                // A finished stream, or one needing a preset dictionary, is reported as end with
                // -1.
                if (inflater.finished() || inflater.needsDictionary()) {
                    return -1L;
                }
            } while (!source.exhausted());
            // Running out of source while the inflater still expects data is an error, not end of
            // stream.
            throw new EOFException("source exhausted prematurely");
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
