/*
 * Modifier element carrying one PrefetchState: create makes a TraversablePrefetchStateNode holding
 * it, and update writes the current state into an existing node instead of building a new one.
 */
package unnamed;

final class TraversablePrefetchStateElement extends ModifierElement {
    public final PrefetchState prefetchState;

    public TraversablePrefetchStateElement(PrefetchState prefetchState) {
        this.prefetchState = prefetchState;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TraversablePrefetchStateElement)) {
            return false;
        }
        TraversablePrefetchStateElement traversablePrefetchStateElement = (TraversablePrefetchStateElement) o;
        // Equality rests on prefetchState alone, as does hashCode, so equal elements always hash
        // alike.
        if (!Equality.equal(this.prefetchState, traversablePrefetchStateElement.prefetchState)) {
            return false;
        }
        return true;
    }

    @Override
    public final ModifierNode create() {
        TraversablePrefetchStateNode traversablePrefetchStateNode = new TraversablePrefetchStateNode();
        traversablePrefetchStateNode.prefetchState = this.prefetchState;
        return traversablePrefetchStateNode;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        TraversablePrefetchStateNode traversablePrefetchStateNode = (TraversablePrefetchStateNode) modifierNode;
        // Only prefetchState is copied; update changes nothing else on the node.
        traversablePrefetchStateNode.prefetchState = this.prefetchState;
    }

    @Override
    public final int hashCode() {
        return this.prefetchState.hashCode();
    }

    @Override
    public final String toString() {
        // The printed name is TraversablePrefetchStateModifierElement, not the class name.
        return "TraversablePrefetchStateModifierElement(prefetchState=" + this.prefetchState + ")";
    }
}
