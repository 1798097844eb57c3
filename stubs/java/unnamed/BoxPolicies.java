// Stand-in for Compose foundation's Box measure policy (maybeCachedBoxMeasurePolicy) under the name BridgeScreensKt calls it by; hands on to BoxLayouts.
package unnamed;

public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static LayoutPolicy boxMeasure(Object alignment, boolean propagateMinConstraints) {
        return BoxLayouts.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
