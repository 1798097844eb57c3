// Stand-in for AndroidX AndroidViewModel: a view model that knows its Application and is told when its store is cleared.
package unnamed;

import android.app.Application;

public abstract class BaseViewModel extends ViewModelBase {
    public final Application app;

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
}
