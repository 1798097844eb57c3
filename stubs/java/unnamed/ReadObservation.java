// Stand-in for the shared snapshot observer (a lazy SnapshotStateObserver) and its change callback, under the name ValueMapper reads them by.
package unnamed;

/**
 * The stand-in runtime recomposes the root on every state write, so nothing is tracked per scope:
 * the observer runs the block and the change callback does nothing.
 */
public final class ReadObservation {
    public static final kotlin.Lazy OBSERVER = kotlin.LazyKt.lazy(() -> (ReadObserver) (scope, onValueChanged, block) -> block.invoke());
    public static final kotlin.jvm.functions.Function1 ON_CHANGE = scope -> kotlin.Unit.INSTANCE;

    private ReadObservation() {
    }
}
