/*
 * Reads the stored string set that seeds SetState.flow, from the app's settings preferences.
 */
package unnamed;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public final class SetPreferences {
    public static Set load(Context context) {
        Set stored = context.getSharedPreferences("elvadex_settings", 0).getStringSet("set_state", null);
        return stored == null ? EmptyElementSet.INSTANCE : new HashSet(stored);
    }
}
