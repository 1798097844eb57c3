/*
 * Kind 17: the shell's back press while the drawer is shown: closes the drawer (its flag becomes
 * false). Kind 12: the connection screen's saved tab, initially the connection tab (0). Kind 26:
 * the community removal dialog's dismiss (no member pending); kind 29: the leave dialog's dismiss.
 */
package unnamed;

import kotlin.Unit;

public final class DismissLambda implements v61 {
    public final WritableState state;
    public final byte kind;

    public DismissLambda(WritableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    public DismissLambda(byte kind) {
        this(null, kind);
    }

    @Override
    public final Object a() {
        return getValue();
    }

    @Override
    public final Object getValue() {
        if (this.kind == 12) {
            return StateFactory.create(Integer.valueOf(0));
        }
        if (this.kind == 26) {
            this.state.setValue(null);
            return Unit.INSTANCE;
        }
        ConversationScreens.updateFlag(this.state, false);
        return Unit.INSTANCE;
    }
}
