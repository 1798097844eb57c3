/*
 * Holds a byte array as an x value: h accepts only another ah0 and compares contents with
 * Arrays.equals, i passes the bytes to output.S with 27, k sizes from the array length, and j
 * always returns false.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class ah0 extends x {
    public final byte[] g;

    public ah0(byte[] contents) {
        this.g = contents;
    }

    @Override
    public final boolean h(x other) {
        if (!(other instanceof ah0)) {
            return false;
        }
        ah0 other2 = (ah0) other;
        return Arrays.equals(g, other2.g);
    }

    @Override
    public final int hashCode() {
        return i34.g(g);
    }

    @Override
    public final void i(zr2 output, boolean withTag) throws IOException {
        output.S(27, withTag, g);
    }

    @Override
    public final boolean j() {
        return false;
    }

    @Override
    public final int k(boolean withTag) {
        return zr2.w(g.length, withTag);
    }

    @Override
    public final String toString() {
        return kc3.a(g);
    }
}
