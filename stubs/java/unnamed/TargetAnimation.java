// Stand-in for Compose animation's TargetBasedAnimation as TaggedLambda reads it (TaskSource.animation, AnimatedValue.animation): its converter, target, value and end at a play time; nothing in the tree starts those kinds.
package unnamed;

public abstract class TargetAnimation {
    public Transformer converter;
    public Object targetValue;

    public abstract Object valueAt(long playTime);

    public abstract boolean isFinishedAt(long playTime);
}
