/*
 * KeyVerificationContent's switch handler (kind 2, the cover-traffic row): the switch's new value
 * becomes the row's state.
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
        return Unit.INSTANCE;
    }
}
