// Stand-in for Compose animation's VectorizedAnimationSpec under a renamed name, as a seek animation asks it for its velocity.
package unnamed;

public interface SeekSpec {
    Object velocityAt(long playTimeNanos, FloatVector initialValue, FloatVector targetValue, FloatVector initialVelocity);
}
