// Stand-in for AndroidX lifecycle's ViewModelKt.viewModelScope: the coroutine scope of a view model, cancelled when the view model is cleared; and for kotlinx.coroutines' CoroutineScope(context) under the name LaunchScope calls it by.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class ScopeFactory {
    private ScopeFactory() {
    }

    /**
     * One scope per view model (SupervisorJob + Dispatchers.Main.immediate), made on first use
     * and cancelled by BaseViewModel.clear.
     */
    public static CoroutineScope scopeOf(BaseViewModel viewModel) {
        synchronized (viewModel) {
            CoroutineScope scope = viewModel.viewModelScope;
            if (scope == null) {
                scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
                viewModel.viewModelScope = scope;
                if (viewModel.cleared) {
                    CoroutineScopeKt.cancel(scope, null);
                }
            }
            return scope;
        }
    }

    /** CoroutineScope(context): the real scope (with a Job added when context has none). */
    public static CoroutineScope2 createScope(CoroutineContext context) {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(context);
        return scope::getCoroutineContext;
    }
}
