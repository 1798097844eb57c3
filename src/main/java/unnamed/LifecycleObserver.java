/*
 * Ties a ScrollAnimator's controller to observation hooks: stopping cancels the controller, and
 * starting resumes it only while the animator's targetState holds a value.
 */
package unnamed;

public final class LifecycleObserver implements ObservationHooks {
    public final ScrollAnimator scrollAnimator;

    public LifecycleObserver(final ScrollAnimator scrollAnimator) {
        this.scrollAnimator = scrollAnimator;
    }

    public void stopObserving() {
        this.scrollAnimator.controller.cancel();
    }

    public void startObserving() {
        // With a null target there is nothing to resume, so a restart leaves the controller as
        // stopObserving left it.
        if (this.scrollAnimator.targetState.get() != null) {
            this.scrollAnimator.controller.resume();
        }
    }
}
