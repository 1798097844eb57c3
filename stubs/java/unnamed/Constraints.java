// Stand-in for Compose UI's Constraints (an inline class) as its box: the packed constraints.
package unnamed;

public final class Constraints {
    public final long packed;

    public Constraints(long packed) {
        this.packed = packed;
    }
}
