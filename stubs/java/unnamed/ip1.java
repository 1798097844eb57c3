// Stand-in for Compose foundation's LayoutWeightElement (Modifier.weight) under its obfuscated name ip1; kept on the node, nothing is measured.
package unnamed;

public final class ip1 implements z22 {
    public final float weight;
    public final boolean fill;

    public ip1(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
