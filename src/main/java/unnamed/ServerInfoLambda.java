/*
 * Kind 1: serverInfo's restart block: composes the label and value again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ServerInfoLambda implements Function2 {
    /**
     * invoke never reads this.
     */
    public final byte kind;
    public final int changed;
    public final String label;
    public final String value;

    public ServerInfoLambda(byte kind, int changed, String label, String value) {
        this.kind = kind;
        this.changed = changed;
        this.label = label;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // serverInfo takes the label before the value, which is not the constructor's order. The
        // ignored second argument gives way to the stored flags with bit 0 set, so 4 becomes 5.
        BridgeScreensKt.serverInfo(this.label, this.value, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
