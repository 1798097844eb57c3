/*
 * Profile screen rows bound to one remembered state, by kind: 1 the tab row (a chip per
 * ProfileTab, the selected one solid), 2 the "log out everywhere" row, which raises its
 * confirmation state, 3 the settings page's tab row (a chip per SettingsTab), 4 the password
 * field of the account deletion, 5 the about field.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.elvadex.app.R;

public final class ShowScreenAction implements Function3 {
    public final WritableState state;
    public final byte kind;

    public ShowScreenAction(WritableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 1:
                for (ProfileTab tab : ProfileTab.values()) {
                    ButtonStyle style = tab == this.state.getValue() ? ButtonStyle.Solid : ButtonStyle.Default;
                    ChipCompose.chip(StringResources.get(tab.label), (ValueProvider) () -> {
                        this.state.setValue(tab);
                        return Unit.INSTANCE;
                    }, null, style, true, false, null, composer, 0, 0);
                }
                break;
            case 3:
                for (SettingsTab tab : SettingsTab.values()) {
                    ButtonStyle style = tab == this.state.getValue() ? ButtonStyle.Solid : ButtonStyle.Default;
                    ChipCompose.chip(StringResources.get(tab.label), (ValueProvider) () -> {
                        this.state.setValue(tab);
                        return Unit.INSTANCE;
                    }, null, style, true, false, null, composer, 0, 0);
                }
                break;
            case 2:
                ChipCompose.chip(StringResources.get(R.string.logout_all), (ValueProvider) () -> {
                    this.state.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }, null, ButtonStyle.DangerMono, true, false, null, composer, 0, 0);
                break;
            default:
                String label = StringResources.get(this.kind == 4 ? R.string.password : R.string.about);
                EmptyPlaceholder.TextInput((String) this.state.getValue(), (ValueChangeHandler) value -> {
                    this.state.setValue((String) value);
                    return Unit.INSTANCE;
                }, null, label, null, true, false, false, 0.0F, this.kind == 4, 1, 3, null, null, composer, 0, 0, 0x2004);
                break;
        }
        return Unit.INSTANCE;
    }
}
