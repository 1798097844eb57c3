// Stand-in for the Compose runtime's RecomposeScopeOwner: what invalidates a recompose scope.
package unnamed;

public interface ScopeOwner {
    void invalidate(RecomposeScopeRef scope, Object instance);
}
