// Stand-in for the Kotlin standard library's CombinedContext under the name SettingsComposables builds it by (element first); hands on to the real one.
package unnamed;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** The context of rest with element added last, as the real CombinedContext(rest, element). */
public final class JoinedContext implements CoroutineContext {
    private final CoroutineContext context;

    public JoinedContext(CoroutineContext.Element element, CoroutineContext rest) {
        this.context = new CombinedContext(rest, element);
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return this.context.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return this.context.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return this.context.plus(other);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return this.context.minusKey(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JoinedContext ? this.context.equals(((JoinedContext) other).context) : this.context.equals(other);
    }

    @Override
    public int hashCode() {
        return this.context.hashCode();
    }

    @Override
    public String toString() {
        return this.context.toString();
    }
}
