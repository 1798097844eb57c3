// Stand-in for Compose UI's CombinedModifier: two modifier chains, outer first.
package unnamed;

public final class CombinedModifier implements ComposeModifier {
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
