// Stand-in for Compose animation's AnimationScope under the name TaggedLambda kinds 3 and the default cast it to: the current value, its animation and raw value, and stop; nothing in the tree starts those kinds.
package unnamed;

public abstract class TaskSource {
    public StateValue currentValue;
    public TargetAnimation animation;
    public Object rawValue;

    public abstract void stop();
}
