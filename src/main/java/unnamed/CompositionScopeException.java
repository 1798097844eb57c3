/*
 * A cancellation exception for a coroutine scope that left the composition; kind 1 picks one
 * message and any other value picks the rememberCoroutineScope one.
 */
package unnamed;

public final class CompositionScopeException extends SilentCancellationException {
    public CompositionScopeException(byte kind) {
        super(kind == 1 ? "The coroutine scope left the composition" : "rememberCoroutineScope left the composition", (byte) 1);
    }
}
