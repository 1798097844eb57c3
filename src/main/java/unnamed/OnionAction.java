/*
 * The copy action, modifier and flags of one OnionAddressCard call are kept, so invoke can make
 * that call again.
 */
package unnamed;

import kotlin.Unit;

/**
 * Restart lambda of UiHelpers.OnionAddressCard (kind 0): composes it again with the same arguments.
 */
public final class OnionAction implements Function2Block {
    public final Action0 onCopy;
    public final Modifier modifier;
    public final int flags;
    public final byte kind;

    public OnionAction(Action0 onCopy, Modifier modifier, int flags, byte kind) {
        this.onCopy = onCopy;
        this.modifier = modifier;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer argument is cast to ViewModel, the type OnionAddressCard takes there. Flags
        // gets bit 0 set, so flags 6 goes out as 7.
        UiHelpers.OnionAddressCard(this.onCopy, this.modifier, (ViewModel) composer, this.flags | 1);
        return Unit.INSTANCE;
    }
}
