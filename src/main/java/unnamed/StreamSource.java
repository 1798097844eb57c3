/*
 * Supplies encoded octet values from one of two sources chosen by kind: a ChunkParser read through
 * a chunked stream, or a ByteReader read in one call.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StreamSource implements StreamSource2 {
    /**
     * Holds a ChunkParser for kind 0 and must hold a ByteReader for kind 1; the no-argument
     * constructor leaves it null, so it has to be assigned before any read.
     */
    public Object source;
    public final byte kind;

    public StreamSource(ChunkParser parser) {
        this.kind = 0;
        this.source = parser;
    }

    @Override // unnamed.StreamSource2
    public final InputStream openStream() {
        switch (this.kind) {
            case 0:
                return new ChunkedInputStream((ChunkParser) this.source);
            default:
                return (ByteReader) this.source;
        }
    }

    /**
     * Turns an IOException from read into a parsing failure that carries the same message and
     * cause.
     */
    @Override
    public final EncodedValue readOrNull() {
        switch (this.kind) {
            case 0:
                try {
                    return read();
                } catch (IOException e) {
                    CoroutineErrors.parsingFailure(e.getMessage(), e);
                    return null;
                }
            default:
                try {
                    return read();
                } catch (IOException e) {
                    CoroutineErrors.parsingFailure(e.getMessage(), e);
                    return null;
                }
        }
    }

    @Override // unnamed.StreamSource2
    public final EncodedValue read() throws IOException {
        switch (this.kind) {
            case 0:
                ChunkParser parser = (ChunkParser) this.source;
                InputStream chunkStream = new ChunkedInputStream(parser);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // Drains the chunk stream in 4096-byte blocks until read returns a negative count,
                // collecting everything in memory before wrapping it.
                while (true) {
                    int read = chunkStream.read(buffer, 0, 4096);
                    if (read < 0) {
                        byte[] byteArray = byteArrayOutputStream.toByteArray();
                        return new ConstructedOctets(byteArray, null);
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
            default:
                // The byte reader's full content becomes a PlainOctets, while chunked input
                // becomes a ConstructedOctets.
                byte[] bytes = ((ByteReader) this.source).readAll();
                return new PlainOctets(bytes);
        }
    }

    public StreamSource() {
        this.kind = 1;
    }
}
