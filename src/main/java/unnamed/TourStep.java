package unnamed;

/**
 * One step of the first-run tour (TourSteps.steps): the route it is shown on, the key of the
 * element it points at (TourSteps.tourHighlight) or null for a step with no target, its title and
 * body strings, and the profile tab it needs or null.
 */
public final class TourStep {
    public final String route;
    public final String targetKey;
    public final int titleRes;
    public final int bodyRes;
    public final String tab;
    /**
     * Whether the drawer must be open for the step. The constructor takes the synthetic default
     * mask of the Kotlin constructor: bit 16 set leaves this at its default, false; only the
     * drawer's own step (mask 32) passes it, as true.
     */
    public final boolean openDrawer;

    public TourStep(String route, String targetKey, int titleRes, int bodyRes, String tab, int defaults) {
        this.route = route;
        this.targetKey = targetKey;
        this.titleRes = titleRes;
        this.bodyRes = bodyRes;
        this.tab = (defaults & 32) != 0 ? null : tab;
        this.openDrawer = (defaults & 16) == 0;
    }

    @Override
    public final String toString() {
        return "TourStep(route=" + this.route + ", targetKey=" + this.targetKey + ", tab=" + this.tab + ")";
    }
}
