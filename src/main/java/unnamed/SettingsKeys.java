/*
 * The keys the app keeps in the "elvadex_settings" preferences. AppViewModel.applyBridgeSettings
 * touches the set before it writes the two bridge keys.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SettingsKeys {
    public static final Set keys;

    static {
        LinkedHashSet set = new LinkedHashSet();
        set.add("base_url");
        set.add("tor_bridge_mode");
        set.add("tor_bridge_lines");
        set.add("tour_seen");
        keys = Collections.unmodifiableSet(set);
    }

    private SettingsKeys() {
    }
}
