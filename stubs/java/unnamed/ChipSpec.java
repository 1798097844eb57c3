// Stand-in for Compose foundation's RowScope/ColumnScope weight(weight, fill) modifier under the name BridgeScreensKt builds it by; nothing is measured.
package unnamed;

public final class ChipSpec implements ComposeModifier {
    public final float weight;
    public final boolean fill;

    public ChipSpec(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
