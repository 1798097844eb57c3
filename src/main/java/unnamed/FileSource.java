/*
 * Streams bytes from a FileHandle's random-access file into a segmented Buffer, starting at a
 * position that each successful read advances. Reads seek and read under the FileHandle's monitor,
 * so sources sharing one handle take turns with its file pointer. Closing decrements the handle's
 * open-stream count under its lock. The underlying file is closed only when that count reaches
 * zero and the handle itself is already closed.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public final class FileSource implements Source {
    public final FileHandle fileHandle;
    /**
     * Set once by close. After that, read fails with a "closed" state error.
     */
    public boolean closed;
    /**
     * Absolute file offset of the next byte to read. It advances only by the bytes actually read.
     */
    public long position;

    public FileSource(FileHandle fileHandle, long j) {
        this.fileHandle = fileHandle;
        this.position = j;
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final void close() throws IOException {
        FileHandle fileHandle = this.fileHandle;
        // The flag is set before the count changes, so a second close does nothing and each source
        // lowers the count once.
        if (!this.closed) {
            this.closed = true;
            ReentrantLock reentrantLock = fileHandle.lock;
            reentrantLock.lock();
            try {
                fileHandle.openStreamCount--;
                // Returning here keeps the file open while other streams remain or the handle is
                // still open. The finally block still releases the lock.
                if (fileHandle.openStreamCount != 0 || !fileHandle.closed) {
                    return;
                }
            } finally {
                reentrantLock.unlock();
            }
            // The file is closed after the lock is released, under the same handle monitor that
            // read holds around seek and read.
            synchronized (fileHandle) {
                fileHandle.randomAccessFile.close();
            }
        }
    }

    @Override
    public final long read(long j, Buffer buffer) {
        try {
            int i;
            long j2;
            buffer.getClass();
            if (!this.closed) {
                FileHandle fileHandle = this.fileHandle;
                long j3 = this.position;
                // byteCount must not be negative. j4 is the exclusive end offset of this read.
                if (j >= 0) {
                    long j4 = j3 + j;
                    long j5 = j3;
                    while (true) {
                        j2 = -1;
                        if (j5 < j4) {
                            Segment writableSegment = buffer.writableSegment(1);
                            byte[] bArr = writableSegment.data;
                            int i2 = writableSegment.limit;
                            // Each pass fills at most the free tail of one 8192-byte segment.
                            // Example: position 0, byteCount 10000 and an empty segment read 8192
                            // bytes, then 1808 into a new segment.
                            int min = (int) Math.min(j4 - j5, 8192 - i2);
                            synchronized (fileHandle) {
                                bArr.getClass();
                                // seek and read run under the handle's monitor so another reader
                                // cannot move the file pointer between them.
                                fileHandle.randomAccessFile.seek(j5);
                                i = 0;
                                while (i < min) {
                                    int read = fileHandle.randomAccessFile.read(bArr, i2 + i, min - i);
                                    if (read != -1) {
                                        i += read;
                                    } else {
                                        // -1 marks end of file only when this pass got nothing. A
                                        // partial pass keeps its bytes, and the next pass then
                                        // meets end of file.
                                        if (i == 0) {
                                            i = -1;
                                        }
                                        break;
                                    }
                                }
                            }
                            if (i == -1) {
                                // A segment taken for this read that stayed empty is unlinked from
                                // the buffer and recycled.
                                if (writableSegment.pos == writableSegment.limit) {
                                    buffer.head = writableSegment.pop();
                                    SegmentPool.recycle(writableSegment);
                                }
                                // If nothing was read at all, j2 stays -1 and position does not
                                // move. Otherwise the bytes read before end of file are counted.
                                if (j3 == j5) {
                                    break;
                                }
                                j2 = j5 - j3;
                                break;
                            } else {
                                writableSegment.limit += i;
                                long j6 = i;
                                j5 += j6;
                                buffer.size += j6;
                            }
                        } else {
                            j2 = j5 - j3;
                            break;
                        }
                    }
                    // Zero or a positive count advances position, while -1 leaves it as it was.
                    if (j2 != -1) {
                        this.position += j2;
                    }
                    return j2;
                }
                Preconditions.throwError(FloatMath.concat(j, "byteCount < 0: "));
                return 0L;
            }
            Preconditions.throwState("closed");
            return 0L;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked I/O exceptions that read() does not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
