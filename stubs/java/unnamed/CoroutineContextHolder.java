// Stand-in for kotlin.coroutines.CoroutineContext under the name the decompiled coroutine code gives it: a context that hands every member on to the real one it holds.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public class CoroutineContextHolder implements CoroutineContext {
    public final CoroutineContext context;

    public CoroutineContextHolder(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return this.context.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return this.context.fold(initial, operation);
    }

    /** The sum stays under this name, as the callers keep it. */
    @Override
    public CoroutineContextHolder plus(CoroutineContext other) {
        return new CoroutineContextHolder(this.context.plus(other));
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return this.context.minusKey(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CoroutineContextHolder ? this.context.equals(((CoroutineContextHolder) other).context) : this.context.equals(other);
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
