package unnamed;

import kotlin.Unit;

/**
 * Restart lambda of UiHelpers.DialogHost (Navigation Compose's DialogHost, kind 6): composes it again
 * with the same arguments.
 */
public final class DialogHostRestart implements Function2Block {
    public final DialogNavigator navigator;
    public final int flags;
    public final byte kind;

    public DialogHostRestart(DialogNavigator navigator, int flags, byte kind) {
        this.navigator = navigator;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiHelpers.DialogHost(this.navigator, (ViewModel) composer, this.flags | 1);
        return Unit.INSTANCE;
    }
}
