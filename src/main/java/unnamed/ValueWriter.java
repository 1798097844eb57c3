/*
 * Writes field-tagged objects, ints and longs, and returns the writer so calls can be chained.
 */
package unnamed;

import java.io.IOException;

public interface ValueWriter {

    ValueWriter writeObject(kz0 field, Object value) throws IOException;

    ValueWriter writeInt(kz0 field, int value) throws IOException;

    ValueWriter writeLong(kz0 field, long value) throws IOException;
}
