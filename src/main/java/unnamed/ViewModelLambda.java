/*
 * A click bound to the view model and a text state, by kind: 5 deletes the account with the typed
 * confirmation (the delete chip of the profile page, DispatchLambda kind 8).
 */
package unnamed;

import kotlin.Unit;

public final class ViewModelLambda implements ValueProvider {
    public final AppViewModel viewModel;
    public final ReadableState text;
    public final byte kind;

    public ViewModelLambda(AppViewModel viewModel, ReadableState text, byte kind) {
        this.viewModel = viewModel;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        ShellAccountActions.deleteAccount(this.viewModel, (String) this.text.getValue());
        return Unit.INSTANCE;
    }
}
