/*
 * Kind 0: bridgeSettings' restart block: composes it again with the same arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BridgeScreenLambda implements Function2 {
    public final AppViewModel viewModel;
    public final boolean busy;
    /**
     * The changed flags of the call that built this block; every replay starts from these stored
     * flags.
     */
    public final int changed;
    public final byte kind;

    public BridgeScreenLambda(AppViewModel viewModel, boolean busy, int changed, byte kind) {
        this.viewModel = viewModel;
        this.busy = busy;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Each replay composes with the composer it is handed and the stored flags with bit 0 set,
        // so 0x6 goes in as 0x7; changedArg is not read.
        BridgeScreensKt.bridgeSettings(this.viewModel, this.busy, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
