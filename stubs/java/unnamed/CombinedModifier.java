// Stand-in for Compose UI's CombinedModifier: two modifier chains, outer first.
package unnamed;

/** A chain under either modifier name (ComposeModifier, Modifier); the node reads its halves as outer and inner. */
public final class CombinedModifier implements Modifier {
    public final ComposeModifier outer;
    public final ComposeModifier inner;

    public CombinedModifier(ComposeModifier outer, ComposeModifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public String toString() {
        return this.outer + ".then(" + this.inner + ")";
    }
}
