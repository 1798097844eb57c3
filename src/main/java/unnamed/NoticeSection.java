/*
 * Kind 1: the settings page's notice that the account has no v2 encryption keys, shown while the
 * session has v2 off.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.elvadex.app.R;

public final class NoticeSection implements Function3 {
    public final AppViewModel viewModel;
    public final byte kind;

    public NoticeSection(AppViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        if (!this.viewModel.appContainer.v2Enabled) {
            TextCompose.text(StringResources.get(R.string.e_v2_keys_required), null, TextColor.secondary, 0L, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 131066);
        }
        return Unit.INSTANCE;
    }
}
