// Stand-in for Compose's kind-selected lambda over one long value (renamed).
package unnamed;

public final class LongAction {
    public final int kind;
    public final long value;

    public LongAction(int kind, long value) {
        this.kind = kind;
        this.value = value;
    }
}
