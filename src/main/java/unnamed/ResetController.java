/*
 * Holds the avatar status text that the screens show and at most one pending job that puts it
 * back to null (AppViewModel.setAvatarStatus starts a TimedResetTask per call and cancels the
 * previous one). The fields are typed Object and cast where they are used.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ResetController {
    /** A StateFlowHolder of the status text, null when no status is shown. */
    public final Object status;
    /** The running reset job, or null. */
    public Object pendingJob;
    public final Object scope;

    public ResetController(CoroutineScope scope) {
        this.scope = scope;
        this.status = new StateFlowHolder(null);
    }
}
