// Stand-in for an unidentified animation internal: the animator TaggedLambda kind 2 attaches and WeakDispatcher forwards changes to; nothing in the tree starts either, so it only declares the two calls.
package unnamed;

public abstract class ProgressAnimator {
    public abstract void attach(LayoutInput input, SessionState session, ArcSetup setup, PointValue end);

    public abstract void onChanged(LayoutHolder outRect, LayoutHolder position);
}
