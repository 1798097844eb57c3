// Stand-in for AndroidX Activity Compose's BackHandler restart lambda: composes UiHelpers.BackHandler again with the same arguments.
package unnamed;

import kotlin.Unit;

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
