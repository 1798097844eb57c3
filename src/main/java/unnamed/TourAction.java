package unnamed;

import kotlin.Unit;

/**
 * The tour card's lambdas. As a click (no argument): kind 0 skips the tour, kind 1 moves to the
 * next step or, on the last one, ends the tour. As the card's restart lambda (composer and
 * changed flags) it composes TourOverlay again.
 */
public final class TourAction implements kotlin.jvm.functions.Function0, kotlin.jvm.functions.Function2 {
    public final TourController controller;
    public final byte kind;
    public final int changed;

    public TourAction(TourController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
        this.changed = 0;
    }

    public TourAction(int changed) {
        this.controller = null;
        this.kind = (byte) 2;
        this.changed = changed;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            this.controller.finish();
        } else {
            this.controller.next();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        TourOverlay.show((Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
