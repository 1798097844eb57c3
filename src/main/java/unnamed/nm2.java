/*
 * KeyVerificationContent's switch handler (kind 2, the cover-traffic row): the switch's new value
 * becomes the row's state and the cover_traffic setting that the realtime session's cover-traffic
 * loop (TrafficNoiseCoroutine 1) reads.
 */
package unnamed;

import kotlin.Unit;

public final class nm2 implements g71 {
    public final AppViewModel viewModel;
    public final k52 state;
    public final byte kind;

    public nm2(AppViewModel viewModel, k52 state, byte kind) {
        this.viewModel = viewModel;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object g(Object checked) {
        this.state.setValue((Boolean) checked);
        this.viewModel.appContainer.settings.prefs.edit().putBoolean("cover_traffic", (Boolean) checked).apply();
        return Unit.INSTANCE;
    }
}
