// Stand-in for Compose foundation's Spacer with a fixed height (Spacer(Modifier.height(n.dp))) under the name SignupFormContent calls it by.
package unnamed;

public final class ModifierNodeKt {
    private ModifierNodeKt() {
    }

    /** An empty node; nothing is measured, so the height is not kept. */
    public static void Spacer(int height, Composer composer, int changed) {
        composer.startNode();
        composer.useNode();
        composer.endNode(true);
    }
}
