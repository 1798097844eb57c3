/*
 * Keeps the two callbacks, the reset flag and the changed bits that one ShowChoiceCard call
 * received, so that call can run again on recomposition.
 */
package unnamed;

import kotlin.Unit;

/**
 * Restart lambda of CommunityUi.ShowChoiceCard: composes it again with the arguments it ran with.
 */
public final class ChoiceCardRestart implements kotlin.jvm.functions.Function2 {
    public final ValueProvider onVerify;
    public final ValueProvider onAccept;
    public final boolean reset;
    public final int changed;

    public ChoiceCardRestart(ValueProvider onVerify, ValueProvider onAccept, boolean reset, int changed) {
        this.onVerify = onVerify;
        this.onAccept = onAccept;
        this.reset = reset;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bit 1 is set on the saved changed bits before ChangedFlags.update; the changed argument
        // passed in here is ignored.
        CommunityUi.ShowChoiceCard(this.onVerify, this.onAccept, this.reset, (UiComposer) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
