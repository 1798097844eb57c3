/*
 * A key and value held for owner bq1, with a mutable refCount and a pending q80 that starts as
 * null.
 */
package unnamed;

public final class SlotEntry {

    public final bq1 owner;
    public final Object key;
    public final Object value;
    public int refCount;
    public q80 pending;

    public SlotEntry(bq1 owner, int refCount, Object key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
        this.refCount = refCount;
    }
}
