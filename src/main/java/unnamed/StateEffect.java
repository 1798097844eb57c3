/*
 * Kind 5, the shell's effect keyed on the drawer flag: opening shows the drawer and moves its
 * offset to 1; closing moves the offset to 0 and hides it. The offset is set at once (nothing is
 * animated by the stand-in runtime).
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class StateEffect implements Function2 {
    public final ScaleState offset;
    public final WritableState drawerOpen;
    public final WritableState drawerShown;
    public final byte kind;

    public StateEffect(ScaleState offset, WritableState drawerOpen, WritableState drawerShown, Continuation completion, byte kind) {
        this.offset = offset;
        this.drawerOpen = drawerOpen;
        this.drawerShown = drawerShown;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (((Boolean) this.drawerOpen.getValue()).booleanValue()) {
            this.drawerShown.setValue(Boolean.TRUE);
            this.offset.setFloatValue(1.0f);
        } else {
            this.offset.setFloatValue(0.0f);
            this.drawerShown.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
