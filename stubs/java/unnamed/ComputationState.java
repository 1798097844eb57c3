// Stand-in for Compose animation's InfiniteTransition under the name TaggedLambda kind 5 casts it to: its start time, its animations and running flags; nothing in the tree starts that kind.
package unnamed;

public abstract class ComputationState {
    public long startTime;
    public GrowableArray values;
    public WritableState runningState;
    public WritableState running;
}
