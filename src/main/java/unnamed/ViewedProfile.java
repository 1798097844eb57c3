/*
 * The other user's profile that the user-profile route shows; latest is null until one is loaded.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ViewedProfile {
    public final MutableStateFlow profile = StateFlowKt.MutableStateFlow(null);

    public final UserProfile latest() {
        return (UserProfile) this.profile.getValue();
    }
}
