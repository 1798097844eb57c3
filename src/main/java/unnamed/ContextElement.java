/*
 * A single-entry context. fold applies the operation once, with the initial value and this
 * element. Lookup, combination and key removal all delegate to ContextOps with this element as the
 * receiver.
 */
package unnamed;

/**
 * Base for context entries that are identified by a fixed key.
 */
public abstract class ContextElement implements ContextEntry {
    /**
     * Fixed at construction and returned unchanged by getKey.
     */
    public final ContextKey key;

    public ContextElement(ContextKey key)  {
        super();
        this.key = key;
    }

    @Override
    public CoroutineContextHolder get(ContextKey keyParam) { return ContextOps.get(this, keyParam); }

    @Override
    public final ContextKey getKey() { return key; }

    @Override
    public final Object fold(BinaryFunction operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContextHolder plus(CoroutineContextHolder context) {
        return ContextOps.plus(this, context);
    }

    @Override
    public ContextEntry minusKey(ContextKey keyParam) { return ContextOps.minusKey(this, keyParam); }
}
