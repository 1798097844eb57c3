// Stand-in for kotlin.coroutines.CoroutineContext.Element under the name ExceptionHandler extends: the members under the names and types LaunchScope declares them by, and the real ones handed on to the standard library's defaults.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface CoroutineElement extends ElementRef {
    @Override
    ContextKey getKey();

    ElementRef get(ContextKey key);

    CoroutineContextHolder plus(CoroutineContextHolder context);

    CoroutineContextHolder minusKey(ContextKey key);

    Object fold(Function2 operation, Object initial);

    @Override
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    default <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }
}
