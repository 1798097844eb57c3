// Stand-in for Okio's Buffer (obfuscated): hands on to a real okio.Buffer; Y is writeUtf8.
package unnamed;

import okio.Buffer;

public final class qw {
    public final Buffer buffer = new Buffer();

    public qw Y(String text) {
        this.buffer.writeUtf8(text);
        return this;
    }
}
