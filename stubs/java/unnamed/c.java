// Stand-in for OkHttp's internal Util (obfuscated): a is the empty media type holder, d makes a request body from a buffer.
package unnamed;

import okhttp3.MediaType;
import okio.BufferedSink;
import okio.ByteString;

public final class c {
    public static final wx a = new wx(null);

    public static yf2 d(qw buffer, boolean oneShot) {
        final ByteString bytes = buffer.buffer.readByteString();
        return new yf2() {
            @Override
            public MediaType contentType() {
                return null;
            }

            @Override
            public long contentLength() {
                return bytes.size();
            }

            @Override
            public boolean isOneShot() {
                return oneShot;
            }

            @Override
            public void writeTo(BufferedSink sink) throws java.io.IOException {
                sink.write(bytes);
            }
        };
    }
}
