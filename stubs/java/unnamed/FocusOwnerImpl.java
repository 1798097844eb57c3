// Stand-in for Compose UI's FocusOwnerImpl: the owner's record of the focused node.
package unnamed;

public final class FocusOwnerImpl {
    public FocusTargetHolder activeTarget;

    public FocusTargetHolder activeFocusTarget() {
        return this.activeTarget;
    }
}
