/*
 * Kind 2: bridgeSuggestion's restart block: composes it again with the same progress and action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DisappearOptionsLambda implements Function2 {
    public final int count;
    public final ValueProvider onClick;
    public final int changed;
    public final byte kind;

    /**
     * Holds the arguments of the bridgeSuggestion composition this block restarts, so a restart
     * can rebuild it without its caller.
     */
    public DisappearOptionsLambda(int count, ValueProvider onClick, int changed, byte kind) {
        this.count = count;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // It recomposes with the captured count and click action, and with the captured flags with
        // bit 1 set. The flags passed to invoke are not read.
        BridgeScreensKt.bridgeSuggestion(this.count, this.onClick, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
