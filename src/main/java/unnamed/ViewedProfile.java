/*
 * The other user's profile that the user-profile route shows; latest is null until one is loaded.
 * While a load runs, loading is up; a failed load leaves its message in error. requested is the
 * username last asked for, which a retry loads again.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ViewedProfile {
    public final MutableStateFlow profile = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow error = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow loading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public volatile String requested;

    public final UserProfile latest() {
        return (UserProfile) this.profile.getValue();
    }

    public final boolean isLoading() {
        return (Boolean) this.loading.getValue();
    }
}
