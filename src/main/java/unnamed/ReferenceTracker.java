/*
 * Resettable holder of a hash map whose values may be ObjectBuffer instances. reset walks the
 * map's metadata words group by group, visits each occupied slot, and then clears the map. The
 * three flags are plain public state.
 */
package unnamed;

public final class ReferenceTracker implements Resettable {
    public boolean dirty;
    public boolean released;
    public boolean active = true;
    public final HashObjectMap tracker = new HashObjectMap();

    public final void reset() {
        HashObjectMap map = this.tracker;
        Object[] values = map.values;
        long[] metadata = map.metadata;
        int lastGroup = metadata.length - 2;
        // Scans the occupied slots of each metadata group before the map is cleared.
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // The test differs from the all-0x80 mask whenever any byte of the word is below
                // 128, so every group with an occupied slot is scanned.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Earlier groups scan 8 slots and the last group scans 7. For example, with
                    // lastGroup 1, group 0 gives ~(-1) = 0, so 8 slots; group 1 gives ~0 = -1,
                    // whose shifted sign bit is 1, so 7 slots.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & word) < 128L) {
                            // A group's byte and its value share an index: group 1, slot 2 reads
                            // values[10].
                            Object value = values[(group << 3) + slot];
                            if (value instanceof ObjectBuffer) {
                                ObjectBuffer buffer = (ObjectBuffer) value;
                                Object[] content = buffer.content;
                                int size = buffer.size;
                                for (int index = 0; index < size; index++) {
                                    Object element = content[index];
                                }
                            }
                        }
                        // Only the low byte is tested, so shifting moves the next slot's byte into
                        // place.
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }

        map.clear();
    }
}
