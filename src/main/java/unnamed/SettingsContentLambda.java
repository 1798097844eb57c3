/*
 * The app lock row's content: a chip that turns the lock on or off (the app_lock preference,
 * read by the auto-unlock). Without biometrics or a device credential the lock can't work, so
 * the row only says so.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.elvadex.app.R;

public final class SettingsContentLambda implements Function2 {
    public final boolean supported;
    public final AppViewModel viewModel;
    public final MutableState enabled;

    public SettingsContentLambda(boolean supported, AppViewModel viewModel, MutableState enabled) {
        this.supported = supported;
        this.viewModel = viewModel;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (!this.supported) {
            TextCompose.text(StringResources.get(R.string.app_lock_unavailable), null, TextColor.secondary, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            return Unit.INSTANCE;
        }
        boolean on = ((Boolean) this.enabled.getValue()).booleanValue();
        ChipCompose.chip(StringResources.get(on ? R.string.app_lock_on : R.string.app_lock_off), (ValueProvider) () -> {
            this.viewModel.appContainer.settings.prefs.edit().putBoolean("app_lock", !on).apply();
            this.enabled.setValue(Boolean.valueOf(!on));
            return Unit.INSTANCE;
        }, null, ButtonStyle.Default, true, false, null, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
