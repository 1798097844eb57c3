/*
 * Restarts CommunityComposables.toggleSettingRow with the same arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleBlock implements Function2 {
    public final String title;
    public final boolean isEnabled;
    public final boolean isToggleEnabled;
    public final v61 onToggle;
    public final int changed;

    /**
     * Arguments are kept exactly as toggleSettingRow was called, so a change to that function's
     * parameters must be mirrored here and in invoke.
     */
    public ToggleBlock(String title, boolean isEnabled, boolean isToggleEnabled, v61 onToggle, int changed) {
        this.title = title;
        this.isEnabled = isEnabled;
        this.isToggleEnabled = isToggleEnabled;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // changedArg is ignored and the stored mask gets its low bit set, so 8 becomes 9. The
        // title, both flags and onToggle go in the order they were stored.
        CommunityComposables.toggleSettingRow(this.title, this.isEnabled, this.isToggleEnabled, this.onToggle, (ca0) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
