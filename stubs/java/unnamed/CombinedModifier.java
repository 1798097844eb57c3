// Stand-in for Compose UI's CombinedModifier: two modifier chains, outer first.
package unnamed;

/** The node reads the two halves through the fields outer and inner (see UiNode). */
public final class CombinedModifier implements ComposeModifier, z22 {
    public final Modifier outer;
    public final Modifier inner;

    public CombinedModifier(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public String toString() {
        return this.outer + ".then(" + this.inner + ")";
    }
}
