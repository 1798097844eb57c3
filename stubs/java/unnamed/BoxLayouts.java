// Stand-in for Compose foundation's Box measure policy (BoxKt.maybeCachedBoxMeasurePolicy) and Spacer under the name ComposeUtils.kt calls them by.
package unnamed;

public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static LayoutPolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy("box", null, alignment);
    }

    /** The same, under the name DispatchLambda calls it by. */
    public static LayoutPolicy policy(Object alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** An empty node with modifier. */
    public static void Spacer(ComposeModifier modifier, Composer composer, int changed) {
        composer.startNode();
        composer.useNode();
        NodeUpdater.set(composer, UiNodeSetters.setModifier, modifier);
        composer.endNode(true);
    }

    /** The box policy under the name HomeScreenContent calls it by. */
    public static BoxAlignment policyFor(Alignment2D alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
