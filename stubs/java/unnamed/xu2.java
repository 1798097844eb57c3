// Stand-in for Compose foundation's RowKt.rowMeasurePolicy under its obfuscated name xu2.
package unnamed;

public final class xu2 {
    public static zu2 a(Object arrangement, xs alignment, ca0 composer, int changed) {
        return new RowPolicy(arrangement, (VerticalAlignment) alignment);
    }

    private xu2() {
    }
}
