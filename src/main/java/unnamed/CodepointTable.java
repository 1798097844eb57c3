/*
 * Reads a table of codepoints out of an offset-encoded buffer held by the source's metadata.
 * getRootTable locates the table for one slot, and getCodepoint and toString read fields from that
 * table. Field positions come from each table's vtable, and a zero offset means the field is
 * absent and reads as 0.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * Property class looking up codepoint properties from specific slot
 *
 */
public final class CodepointTable {
    public final Tuple source;
    public final int slot;
    public volatile int cachedHash = 0;

    /**
     * One cursor per thread is reused by every getRootTable call on that thread, so each call
     * overwrites the cursor returned by the previous one.
     */
    public static final ThreadLocal<TableCursor> tableCache = new ThreadLocal<>();

    public CodepointTable(Tuple t, int slot) {
        source = t;
        this.slot = slot;
    }

    public final int getCodepoint(int idx) {
        TableBase gz = getRootTable();
        int o = gz.offset(16);
        if (o != 0) {
            ByteBuffer buffer = (ByteBuffer) gz.buffer;
            int vectorField = o + gz.position;
            // Field 16 is a vector of ints: its stored relative offset plus the field's own
            // position gives the length word, and elements start 4 bytes later. Example: a field
            // at 100 holding 20 puts the length at 120, so index 3 is read at 136.
            return buffer.getInt(idx * 4 + (buffer.getInt(vectorField) + vectorField + 4));
        } else {
            return 0;
        }
    }

    public final TableCursor getRootTable() {
        TableCursor gz = tableCache.get();
        if (null == gz) {
            gz = new TableCursor();
            tableCache.set(gz);
        }
        TableData gp = (TableData) source.metadata;

        // Field 6 is a vector of relative table offsets indexed by slot; when it is absent, the
        // cursor is returned as it was last positioned on this thread.
        final int o = gp.offset(6);
        if (o != 0) {
            int tablesOffset = o + gp.position;
            int realOffset = ((ByteBuffer) gp.buffer).getInt(tablesOffset) + tablesOffset + 4;
            int offset = slot * 4 + realOffset;
            // Each element is an offset relative to its own position, and adding the two gives the
            // table's start.
            tablesOffset = ((ByteBuffer) gp.buffer).getInt(offset) + offset;
            ByteBuffer buffer = (ByteBuffer) gp.buffer;
            gz.buffer = buffer;
            if (buffer != null) {
                gz.position = tablesOffset;
                // A table begins with a signed distance back to its vtable, and the vtable's first
                // short is stored as size.
                gz.vtableOffset = gz.position - buffer.getInt(gz.position);
                gz.size = ((ByteBuffer) gz.buffer).getShort(gz.vtableOffset);
            } else {
                gz.position = 0;
                gz.vtableOffset = 0;
                gz.size = 0;
            }
        }

        return gz;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());

        sb.append(", id:");
        TableBase gz = getRootTable();
        int o = gz.offset(4);
        sb.append(Integer.toHexString(o != 0 ? ((ByteBuffer) gz.buffer).getInt(o + gz.position) : 0));

        sb.append(", codepoints:");
        gz = getRootTable();
        o = gz.offset(16);
        int len = 0;
        if (o != 0) {
            int vectorField = o + gz.position;
            int vectorOffset = ((ByteBuffer) gz.buffer).getInt(vectorField) + vectorField;
            len = ((ByteBuffer) gz.buffer).getInt(vectorOffset);
        }
        for (int i = 0; i < len; i++) {
            sb.append(Integer.toHexString(getCodepoint(i)));
            sb.append(" ");
        }
        return sb.toString();
    }
}
