// Stand-in for Compose foundation's Spacer(modifier) under the name UiHelpers calls it by.
package unnamed;

public final class Spacers {
    private Spacers() {
    }

    /** An empty node that keeps modifier; nothing is measured, so it takes no room. */
    public static void spacer(Object composer, Modifier modifier) {
        Composer c = (Composer) composer;
        c.startReusableNode();
        c.useNode();
        c.applyToNode(NodeSetters.setModifier, modifier);
        c.endNode(true);
    }
}
