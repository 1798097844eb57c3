// Stand-in for an unidentified animation internal under the name TaggedLambda kind 2 and WeakDispatcher give it: a ScrollAnimator with its animator.
package unnamed;

public abstract class LayoutHolder extends ScrollAnimator {
    public ProgressAnimator animator;
}
