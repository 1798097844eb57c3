// Stand-in for Compose foundation's Box measure policy under the name AvatarComponents calls it by; hands on to BoxLayouts.
package unnamed;

public final class LayoutPolicies {
    private LayoutPolicies() {
    }

    public static MeasurePolicy box(Object alignment, boolean propagateMinConstraints) {
        return BoxLayouts.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
