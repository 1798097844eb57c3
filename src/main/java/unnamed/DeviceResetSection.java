/*
 * The device tab's root reset: the password field and the reset chip, which takes clicks once a
 * password is typed and any earlier reset's ready time (seconds) has passed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.elvadex.app.R;

public final class DeviceResetSection implements Function3 {
    public final DeviceListState state;
    public final StateUpdateLambda onPassword;
    public final long now;
    public final ActionSource reset;

    public DeviceResetSection(DeviceListState state, StateUpdateLambda onPassword, long now, ActionSource reset) {
        this.state = state;
        this.onPassword = onPassword;
        this.now = now;
        this.reset = reset;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        String password = (String) this.onPassword.state.getValue();
        EmptyPlaceholder.TextInput(password, this.onPassword, null, StringResources.get(R.string.password), null, true, false, false, 0.0F, true, 1, 3, null, null, composer, 0, 0, 0x2004);
        Long readyAt = this.state.rootResetReadyAt;
        boolean enabled = !this.state.loading && !password.isEmpty() && (readyAt == null || this.now >= readyAt.longValue());
        ChipCompose.chip(StringResources.get(R.string.reset_title), (ValueProvider) () -> {
            this.reset.invoke(password);
            return Unit.INSTANCE;
        }, null, ButtonStyle.DangerMono, enabled, false, null, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
