/*
 * The shell's overlay host, the last child of its root box: the first-run tour's card for the
 * tour controller (TourOverlay reads the one TourSteps.localTourState provides).
 */
package unnamed;

public final class ScaffoldHost {
    private ScaffoldHost() {
    }

    public static final void show(TourController tour, Composer composer, int changed) {
        composer.startRestartGroup(-1409245671);
        TourOverlay.show(composer, changed & 14);
        composer.endRestartGroup();
    }
}
