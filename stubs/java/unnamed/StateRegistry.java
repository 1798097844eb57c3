// Stand-in for AndroidX SavedStateRegistry: named providers whose bundles are written into the activity's saved state.
package unnamed;

import android.os.Bundle;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StateRegistry {
    public static final String SAVED_COMPONENTS_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";
    public final LinkedHashMap providers = new LinkedHashMap();
    /**
     * The components restored from the last saved state; they are written out again on the next
     * save, so state that nobody read is not lost.
     */
    public Bundle restoredState;

    public final void registerProvider(String key, ActivityStateSaver provider) {
        key.getClass();
        provider.getClass();
        if (this.providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        this.providers.put(key, provider);
    }

    public final void performRestore(Bundle savedState) {
        this.restoredState = savedState != null ? savedState.getBundle(SAVED_COMPONENTS_KEY) : null;
    }

    public final void performSave(Bundle outBundle) {
        Bundle components = new Bundle();
        if (this.restoredState != null) {
            components.putAll(this.restoredState);
        }
        Iterator iterator = this.providers.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            components.putBundle((String) entry.getKey(), ((ActivityStateSaver) entry.getValue()).saveState());
        }
        if (!components.isEmpty()) {
            outBundle.putBundle(SAVED_COMPONENTS_KEY, components);
        }
    }

    /** Every provider's saved state under its key, as performSave writes them. */
    public final Map saveAll() {
        LinkedHashMap out = new LinkedHashMap();
        Iterator iterator = this.providers.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            out.put(entry.getKey(), ((ActivityStateSaver) entry.getValue()).saveState());
        }
        return out;
    }
}
