// Stand-in for Compose UI's TypefaceDirtyTrackerLinkedList: a resolved typeface that may still change, linked to the earlier ones.
package unnamed;

public final class ResolvedEntry {
    public final ResolveResult result;
    public final ResolvedEntry next;
    public final Object value;

    public ResolvedEntry(ResolveResult result, ResolvedEntry next) {
        this.result = result;
        this.next = next;
        this.value = result.getValue();
    }
}
