package unnamed;

import kotlin.Unit;

/**
 * Restart lambda of UiHelpers.BackHandler (AndroidX Activity Compose's BackHandler, kind 0): composes
 * it again with the same arguments.
 */
public final class BackHandlerRestart implements Function2Block {
    public final boolean enabled;
    public final Action0 onBack;
    public final int flags;
    public final byte kind;

    public BackHandlerRestart(boolean enabled, Action0 onBack, int flags, byte kind) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiHelpers.BackHandler(this.enabled, this.onBack, (ViewModel) composer, this.flags | 1);
        return Unit.INSTANCE;
    }
}
