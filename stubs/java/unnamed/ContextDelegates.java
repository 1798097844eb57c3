// Stand-in for the Kotlin standard library's CoroutineContext.Element default members (DefaultImpls) under the name LaunchScope calls them by; hands on to them.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextDelegates {
    private ContextDelegates() {
    }

    public static CoroutineContextHolder minusKeyDefault(CoroutineContext.Element element, ContextKey key) {
        return new CoroutineContextHolder(CoroutineContext.Element.DefaultImpls.minusKey(element, key));
    }

    public static CoroutineContextHolder plusDefault(CoroutineContext.Element element, CoroutineContextHolder context) {
        return new CoroutineContextHolder(CoroutineContext.Element.DefaultImpls.plus(element, context));
    }

    public static ElementRef getDefault(CoroutineContext.Element element, ContextKey key) {
        return (ElementRef) CoroutineContext.Element.DefaultImpls.get(element, key);
    }
}
