/*
 * Kind 17: the shell's back press while the drawer is shown: closes the drawer (its flag becomes
 * false). Kind 12: the connection screen's saved tab, initially the connection tab (0).
 */
package unnamed;

import kotlin.Unit;

public final class DismissLambda implements ValueProvider {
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
    public final Object getValue() {
        if (this.kind == 12) {
            return StateFactory.create(Integer.valueOf(0));
        }
        ConversationScreens.updateFlag(this.state, false);
        return Unit.INSTANCE;
    }
}
