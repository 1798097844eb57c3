/*
 * A state manager of the view model that is loaded on demand: a suspend loader (a
 * DispatchCoroutine) and the callback that hands out the current value. execute answers that
 * value. The loader runs on the caller's scope, which is why it is only kept here.
 */
package unnamed;

public final class DeferredLoader implements DeferredAction {
    public final Object loader;
    public final Object current;
    public final boolean eager;

    public DeferredLoader(Object loader, Object current, boolean eager) {
        this.loader = loader;
        this.current = current;
        this.eager = eager;
    }

    public DeferredLoader(Object loader, Object current) {
        this(loader, current, true);
    }

    @Override
    public Object execute() {
        return ((ValueProvider) this.current).getValue();
    }
}
