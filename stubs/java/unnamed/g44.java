// Stand-in for Compose foundation's Spacer(modifier) under its obfuscated name g44: an empty node that keeps its modifier.
package unnamed;

public final class g44 {
    private g44() {
    }

    public static void h(ca0 composer, z22 modifier) {
        composer.startReusableNode();
        composer.useNode();
        composer.applyToNode(NodeSetters.setModifier, modifier);
        composer.endNode(true);
    }
}
