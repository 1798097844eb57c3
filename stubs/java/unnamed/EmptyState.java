// Stand-in for kotlinx.coroutines' JobSupport Empty state (renamed): active or not, no handlers.
package unnamed;

public final class EmptyState {
    public final boolean isActive;

    public EmptyState(boolean isActive) {
        this.isActive = isActive;
    }
}
