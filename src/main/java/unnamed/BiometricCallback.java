/*
 * Kind 0: the shell's back press while the first-run tour is shown: ends the tour (as skipping it
 * does, so it is not shown again).
 */
package unnamed;

import kotlin.Unit;

public final class BiometricCallback implements ValueProvider {
    public final TourController tour;
    public final byte kind;

    public BiometricCallback(TourController tour, byte kind) {
        this.tour = tour;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        this.tour.finish();
        return Unit.INSTANCE;
    }
}
