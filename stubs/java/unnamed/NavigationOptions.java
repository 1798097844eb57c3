// Stand-in for AndroidX Navigation's NavOptions: what NavController.navigate does besides pushing the destination.
package unnamed;

public final class NavigationOptions {
    public final boolean singleTop;
    public final boolean restoreState;
    public final int popUpToId;
    public final boolean popUpToInclusive;
    public final boolean popUpToSaveState;
    /** A second pop-up target the builder carries; the callers leave it unset (-1). */
    public final int extraPopUpToId;
    public final boolean extraPopUpToInclusive;

    public NavigationOptions(boolean singleTop, boolean restoreState, int popUpToId, boolean popUpToInclusive,
            boolean popUpToSaveState, int extraPopUpToId, boolean extraPopUpToInclusive) {
        this.singleTop = singleTop;
        this.restoreState = restoreState;
        this.popUpToId = popUpToId;
        this.popUpToInclusive = popUpToInclusive;
        this.popUpToSaveState = popUpToSaveState;
        this.extraPopUpToId = extraPopUpToId;
        this.extraPopUpToInclusive = extraPopUpToInclusive;
    }
}
