// Stand-in for AndroidX Activity Compose's BackHandler SideEffect lambda: applies the latest enabled flag to the callback.
package unnamed;

import kotlin.Unit;

public final class EnableCallbackEffect implements Action0 {
    public final BackCallback callback;
    public final boolean enabled;

    public EnableCallbackEffect(BackCallback callback, boolean enabled) {
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public Object invoke() {
        this.callback.setEnabled(this.enabled);
        return Unit.INSTANCE;
    }
}
