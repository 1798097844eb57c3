package unnamed;

/**
 * One step of the first-run tour (TourSteps.steps), a Destination: the route it is shown on, the
 * key of the element it points at (TourSteps.tourHighlight) or null for a step with no target, its
 * title and body strings, and the profile tab it needs (section, which the profile page's
 * ProfileSettingsCoroutine selects) or null.
 */
public final class TourStep extends Destination {
    public final int bodyRes;
    /**
     * Whether the drawer must be open for the step. The constructor takes the synthetic default
     * mask of the Kotlin constructor: bit 16 set leaves this at its default, false; only the
     * drawer's own step (mask 32) passes it, as true.
     */
    public final boolean openDrawer;

    public TourStep(String route, String targetKey, int titleRes, int bodyRes, String tab, int defaults) {
        super(route, titleRes, (defaults & 32) != 0 ? null : tab, targetKey);
        this.bodyRes = bodyRes;
        this.openDrawer = (defaults & 16) == 0;
    }

    @Override
    public final String toString() {
        return "TourStep(route=" + this.route + ", key=" + this.key + ", section=" + this.section + ")";
    }
}
