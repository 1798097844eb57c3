// Stand-in for kotlin.coroutines.CoroutineContext.Key under the name ComposeLambda2 gives it, as a type.
package unnamed;

public interface CoroutineContextKey {
}
