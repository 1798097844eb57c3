// Stand-in for Compose foundation's Box measure policy and Box(modifier) under the name UiComponents calls them by; hands on to BoxLayouts.
package unnamed;

public final class BoxHelper {
    private BoxHelper() {
    }

    public static MeasurePolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return BoxLayouts.boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier) with no content: one node with the modifier. */
    public static void boxContent(ComposeElement modifier, Composer composer, int changed) {
        composer.startNode();
        composer.useNode();
        NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, BoxLayouts.boxMeasurePolicy(new PlaneAlignment(-1.0f, -1.0f), false));
        NodeUpdater.set(composer, UiNodeSetters.setModifier, modifier);
        composer.endNode(true);
    }
}
