// Stand-in for kotlin.coroutines.CoroutineContext.Element under the name ComposeLambda2 gives it: an element, which is itself a context, with its key and the lookup of another key.
package unnamed;

public interface CoroutineContextElement {
    CoroutineContextKey getKey();

    /** The element of this context under key, or null (CoroutineContext.get). */
    CoroutineContextElement get(CoroutineContextKey key);
}
