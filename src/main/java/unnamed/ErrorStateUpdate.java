/*
 * showErrorState's restart block (kind 0 after the no-profile branches, kind 1 after the profile
 * list): composes the screen again with the same arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorStateUpdate implements Function2 {
    public final AppViewModel viewModel;
    public final v61 onRetry;
    public final v61 onRefresh;
    public final v61 onSearch;
    public final int changed;
    public final byte kind;

    public ErrorStateUpdate(AppViewModel viewModel, v61 onRetry, v61 onRefresh, v61 onSearch, int changed, byte kind) {
        this.viewModel = viewModel;
        this.onRetry = onRetry;
        this.onRefresh = onRefresh;
        this.onSearch = onSearch;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        FieldComposablesKt.showErrorState(this.viewModel, this.onRetry, this.onRefresh, this.onSearch, (ca0) composer,
                this.changed | 1);
        return Unit.INSTANCE;
    }
}
