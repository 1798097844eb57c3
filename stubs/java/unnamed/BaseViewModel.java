// Stand-in for AndroidX AndroidViewModel: a view model that knows its Application and is told when its store is cleared.
package unnamed;

import android.app.Application;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class BaseViewModel extends ViewModelBase {
    public final Application app;

    /** The view-model scope (ScopeFactory.scopeOf), made on first use. */
    CoroutineScope viewModelScope;

    boolean cleared;

    public BaseViewModel(Application application) {
        application.getClass();
        this.app = application;
    }

    /**
     * Called once, when the store holding this view model is cleared because its owner is gone
     * for good.
     */
    public void onCleared() {
    }

    /**
     * What the store calls when it lets the view model go: the view-model scope is cancelled
     * first, then onCleared runs.
     */
    public final void clear() {
        CoroutineScope scope;
        synchronized (this) {
            this.cleared = true;
            scope = this.viewModelScope;
        }
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
        }
        onCleared();
    }
}
