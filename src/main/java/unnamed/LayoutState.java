/*
 * Bundles a layout node, spring spec, density and scope. At construction it derives offsetAnim
 * from the spring spec and node. The static current field is shared by every instance.
 */
package unnamed;

public final class LayoutState {
    public static LayoutState current;
    public final co1 layoutNode;
    public final bk3 springSpec;
    public final DensityInfo density;
    public final ScopeHandle coroutineScope;
    public final bk3 offsetAnim;
    /**
     * NaN marks a value not yet set. Any comparison with NaN is false, so test it with
     * Float.isNaN.
     */
    public float startY = Float.NaN;
    public float endY = Float.NaN;

    public LayoutState(co1 layoutNode, bk3 springSpec, DensityInfo density, ScopeHandle coroutineScope) {
        this.layoutNode = layoutNode;
        this.springSpec = springSpec;
        this.density = density;
        this.coroutineScope = coroutineScope;
        this.offsetAnim = MessageComposables.mergeTextStyle(springSpec, layoutNode);
    }
}
