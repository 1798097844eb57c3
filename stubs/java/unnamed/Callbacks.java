// Stand-in for an unidentified animation internal under the name TaggedLambda kind 2 casts it to (callbacks over an arc's source and end points); nothing in the tree starts that kind, so it only declares what the kind reads and writes.
package unnamed;

public abstract class Callbacks {
    public PathSource source;
    public PointValue start;
    public PointValue end;
    public WeakDispatcher dispatcher;

    public abstract boolean isReady();
}
