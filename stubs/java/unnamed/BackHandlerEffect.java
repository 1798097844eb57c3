// Stand-in for AndroidX Activity Compose's BackHandler DisposableEffect lambda: registers the callback with the dispatcher while in the composition.
package unnamed;

import kotlin.Unit;

/** Kind 1 is the effect (adds the callback and answers the disposer); kind 2 the disposer (removes it). */
public final class BackHandlerEffect implements Function4id, Action0 {
    public final BackDispatcher dispatcher;
    public final Object lifecycleOwner;
    public final BackCallback callback;
    public final byte kind;

    public BackHandlerEffect(BackDispatcher dispatcher, Object lifecycleOwner, BackCallback callback, byte kind) {
        this.dispatcher = dispatcher;
        this.lifecycleOwner = lifecycleOwner;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        this.dispatcher.addCallback(this.lifecycleOwner, this.callback);
        return new BackHandlerEffect(this.dispatcher, this.lifecycleOwner, this.callback, (byte) 2);
    }

    @Override
    public Object invoke() {
        this.callback.remove();
        return Unit.INSTANCE;
    }
}
