// Stand-in for Compose foundation's IntervalList.Interval: an entry that starts at an index.
package unnamed;

public final class IntervalEntry {
    public final int start;

    public IntervalEntry(int start) {
        this.start = start;
    }
}
