/*
 * Kind 17: the shell's back press while the drawer is shown: closes the drawer (its flag becomes
 * false).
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

    @Override
    public final Object getValue() {
        ConversationScreens.updateFlag(this.state, false);
        return Unit.INSTANCE;
    }
}
