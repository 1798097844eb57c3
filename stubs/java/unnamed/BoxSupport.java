// Stand-in for Compose foundation's Box (the content-less one) and its measure policy under the name UiHelpers calls them by.
package unnamed;

public final class BoxSupport {
    private BoxSupport() {
    }

    public static BoxPolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier): an empty node that keeps modifier. */
    public static void box(Modifier modifier, Object composer, int changed) {
        Composer c = (Composer) composer;
        c.startReusableNode();
        c.useNode();
        c.applyToNode(NodeSetters.setMeasurePolicy, new BoxPolicy(JobKey.center, false));
        c.applyToNode(NodeSetters.setModifier, modifier);
        c.endNode(true);
    }
}
