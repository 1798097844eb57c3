// Stand-in for a coroutine-context runner (kotlinx.coroutines withContext shape): runs a value under a context.
package unnamed;

public interface SyncCoordinator {
    Object run(Object value, Object context);
}
