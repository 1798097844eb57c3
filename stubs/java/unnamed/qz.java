// Stand-in for kotlinx.coroutines' CancellableContinuation resume (renamed): completes with a value or a failure.
package unnamed;

public interface qz {
    void h(Object result);
}
