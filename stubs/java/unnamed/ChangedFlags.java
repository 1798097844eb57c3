// Stand-in for the Compose runtime's RecomposeScopeImplKt.updateChangedFlags under the name SettingsComposables calls it by; hands on to the real one.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
