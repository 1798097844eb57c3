/*
 * Click handlers of the settings and connection screens, picked by kind. Kind 2 is a language
 * chip: first is the chip's language code, second the language in force, third the Activity.
 * The connection screen's: kind 4 new circuit (view model, error state, attempt state), kind 5
 * applies the bridge draft (view model, draft, applied state), kind 6 confirms a switch of the
 * connection mode (view model, target mode, pending-switch state).
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import kotlin.Unit;
import kotlinx.coroutines.Job;

public final class AnimationSpec implements ValueProvider {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public AnimationSpec(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object getValue() {
        switch (this.kind) {
            case 2: {
                String code = (String) this.first;
                Context context = (Context) this.third;
                // AppContext.wrap reads "lang" from "kc_locale" when the application or an
                // activity starts.
                context.getSharedPreferences("kc_locale", 0).edit().putString("lang", code).apply();
                // Another language is put in force by starting the activity again, whose new base
                // context AppContext.wrap gives the chosen language.
                if (!Intrinsics.areEqual(code, (String) this.second) && context instanceof Activity) {
                    ((Activity) context).recreate();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                AppViewModel vm = (AppViewModel) this.first;
                CoroutineLauncher.launch(ScopeFactory.scopeOf(vm), null, null, new NewCircuitTask((WritableState) this.second, (WritableState) this.third), 3);
                return Unit.INSTANCE;
            }
            case 5: {
                SettingsConfig draft = (SettingsConfig) this.second;
                ((AppViewModel) this.first).applyBridgeSettings(draft);
                // The draft is now the applied config, which hides the apply button.
                ((WritableState) this.third).setValue(draft);
                return Unit.INSTANCE;
            }
            case 6: {
                ElvaDexSession session = ((AppViewModel) this.first).appContainer;
                ((WritableState) this.third).setValue(null);
                Job running = session.torJob;
                if (running == null || !running.isActive()) {
                    session.torJob = CoroutineLauncher.launch(session.scope, null, null, new ConnectionModeJob(session, (TorMode) this.second, null, new ActionRunner((AppViewModel) this.first, (byte) 11)), 3);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("no click handler of kind " + this.kind);
        }
    }
}
