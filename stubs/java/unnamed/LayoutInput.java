// Stand-in for an unidentified animation internal: the input TaggedLambda kind 2 hands to ProgressAnimator.attach.
package unnamed;

public interface LayoutInput {
}
