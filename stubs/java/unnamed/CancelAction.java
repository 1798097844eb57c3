// Stand-in for the Compose runtime's composition-trace lambda (renamed, kind 9 of a grab-bag) that LaunchScope hands to ThrowableUtil.attach: the failing coroutine's job and the effect it ran in.
package unnamed;

import kotlinx.coroutines.Job;

public final class CancelAction {
    public final Job job;
    public final Object effect;

    public CancelAction(Job job, Object effect, byte kind) {
        this.job = job;
        this.effect = effect;
    }
}
