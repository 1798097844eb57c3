/*
 * Kind 2: showErrorState's list for a loaded profile: the profile's header (ComposeLambda2 kind
 * 25), then the block button, which opens the block confirmation (showDialog), or for a blocked
 * user the unblock row (SettingsSectionComposable kind 2).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.elvadex.app.R;

public final class ErrorActionCallback implements g71 {
    public final AppViewModel viewModel;
    public final UserProfile user;
    public final v61 onRetry;
    public final v61 onRefresh;
    public final v61 onSearch;
    public final k52 showDialog;
    public final byte kind;

    public ErrorActionCallback(AppViewModel viewModel, UserProfile user, v61 onRetry, v61 onRefresh, v61 onSearch,
            k52 showDialog, byte kind) {
        this.viewModel = viewModel;
        this.user = user;
        this.onRetry = onRetry;
        this.onRefresh = onRefresh;
        this.onSearch = onSearch;
        this.showDialog = showDialog;
        this.kind = kind;
    }

    @Override
    public final Object g(Object scope) {
        LazyItems items = (LazyItems) scope;
        // The header item comes first in every case, so the profile always shows above whichever
        // action row follows.
        items.item("profile", (Function3) (itemScope, composer, changed) ->
                new ComposeLambda2(this.user, (byte) 25).invoke(composer, changed));
        // A blocked user gets only the unblock row; returning here skips the block item, so the
        // two rows never appear together.
        if (this.user.isBlocked) {
            items.item("unblock", (Function3) (itemScope, composer, changed) ->
                    new SettingsSectionComposable(this.viewModel, (byte) 2).invoke(itemScope, composer, changed));
            return Unit.INSTANCE;
        }
        // Each of the keys "profile", "unblock" and "block" is added at most once per call, so no
        // key repeats within the list.
        items.item("block", (Function3) (itemScope, composer, changed) -> {
            // The button does not block anyone. It only sets showDialog to true, and the block
            // runs only if the user confirms in the dialog that flag opens.
            ChipCompose.a(StringResources.get(R.string.block), () -> {
                this.showDialog.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }, null, ButtonStyle.DangerMono, false, false, null, (ca0) composer, 0, 240);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
