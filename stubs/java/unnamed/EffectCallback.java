// Stand-in for the Compose runtime's DisposableEffect body that activates a remembered EffectSlot, under the name ConversationScreens gives it.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Kind 8 marks the slot active while it is remembered; the disposer (kind 9) marks it inactive. */
public final class EffectCallback implements Function1, Function0 {
    public final EffectSlot slot;
    public final byte kind;

    public EffectCallback(EffectSlot slot, byte kind) {
        this.slot = slot;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        this.slot.active = true;
        return new EffectCallback(this.slot, (byte) 9);
    }

    @Override
    public final Object invoke() {
        this.slot.active = false;
        return Unit.INSTANCE;
    }
}
