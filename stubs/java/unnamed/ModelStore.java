// Stand-in for AndroidX ViewModelStore: the view models of one owner by key, cleared when the owner is destroyed for good.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class ModelStore {
    public final LinkedHashMap map = new LinkedHashMap();

    public final Object get(String key) {
        return this.map.get(key);
    }

    /**
     * A view model replaced under the same key is cleared.
     */
    public final void put(String key, Object viewModel) {
        Object previous = this.map.put(key, viewModel);
        if (previous != null && previous != viewModel) {
            clearModel(previous);
        }
    }

    public final void clear() {
        ArrayList models = new ArrayList(this.map.values());
        this.map.clear();
        Iterator iterator = models.iterator();
        while (iterator.hasNext()) {
            clearModel(iterator.next());
        }
    }

    private static void clearModel(Object viewModel) {
        if (viewModel instanceof BaseViewModel) {
            ((BaseViewModel) viewModel).clear();
        } else if (viewModel instanceof ViewModelBase) {
            ((ViewModelBase) viewModel).onCleared();
        }
    }
}
