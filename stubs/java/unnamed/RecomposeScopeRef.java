// Stand-in for the Compose runtime's RecomposeScopeImpl as ComposableLambdaImpl keeps it: a scope to invalidate and its owner.
package unnamed;

public final class RecomposeScopeRef {
    public ScopeOwner owner;
}
