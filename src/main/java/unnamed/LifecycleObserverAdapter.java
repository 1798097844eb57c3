/*
 * Adapts three kinds of observers to lifecycle events, with kind choosing how primary and
 * secondary are used. Kind 0 forwards start, resume, stop and destroy to a
 * DefaultLifecycleObserver and then passes every event to an optional LifecycleEventObserver in
 * secondary. Kind 1 registers itself with a SavedStateSource and flushes a KeyBundle on ON_START.
 * Kind 2, set by the single-argument constructor, runs the handlers recorded in a CallbackInfo for
 * the event and then those recorded for ON_ANY.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {
    public final byte kind;
    public final Object primary;
    public final Object secondary;

    public LifecycleObserverAdapter(final ObserverTarget o) {
        this.kind = 2;
        this.primary = o;
        final CallbackCache instance = CallbackCache.INSTANCE;
        final Class targetClass = o.getClass();
        final CallbackInfo callbackInfo = (CallbackInfo) instance.infos.get(targetClass);
        // Reuses the CallbackInfo cached for the target's class and builds one through createInfo
        // only on a cache miss.
        this.secondary = callbackInfo == null ? instance.createInfo(targetClass, null) : callbackInfo;
    }

    @Override
    public final void onStateChanged(final LifecycleOwner lifecycleOwner, final LifecycleEvent event) {
        final byte kind = this.kind;
        final Object primary = this.primary;
        final Object secondary = this.secondary;
        switch (kind) {
            case 0: {
                final DefaultLifecycleObserver defaultLifecycleObserver = (DefaultLifecycleObserver)primary;
                switch (event) {
                    case ON_CREATE:
                    // ON_CREATE and ON_PAUSE skip the default observer but still reach the
                    // secondary observer below.
                    case ON_PAUSE:
                        break;
                    case ON_START:
                        defaultLifecycleObserver.onStart(lifecycleOwner);
                        break;
                    case ON_RESUME:
                        defaultLifecycleObserver.onResume(lifecycleOwner);
                        break;
                    case ON_STOP:
                        defaultLifecycleObserver.onStop(lifecycleOwner);
                        break;
                    case ON_DESTROY:
                        defaultLifecycleObserver.onDestroy(lifecycleOwner);
                        break;
                    case ON_ANY:
                        // An incoming ON_ANY is reported as an error and the secondary observer is
                        // not called.
                        CoroutineErrors.error("ON_ANY must not been send by anybody");
                        return;
                    default:
                        CoroutineErrors.unreachable();
                        return;
                }
                final LifecycleEventObserver lifecycleEventObserver = (LifecycleEventObserver)secondary;
                if (lifecycleEventObserver != null) {
                    lifecycleEventObserver.onStateChanged(lifecycleOwner, event);
                }
                return;
            }
            case 1: {
                if (event == LifecycleEvent.ON_START) {
                    ((SavedStateSource)primary).register(this);
                    ((KeyBundle)secondary).flush();
                }
                return;
            }
            default: {
                final CallbackInfo callbackInfo = (CallbackInfo)secondary;
                final ObserverTarget observerTarget = (ObserverTarget)primary;
                final HashMap callbacks = callbackInfo.handlers;
                // Handlers for the specific event run before those for ON_ANY, and both get the
                // actual event.
                CallbackInfo.invokeList((List) callbacks.get(event), lifecycleOwner, event, observerTarget);
                CallbackInfo.invokeList((List) callbacks.get(LifecycleEvent.ON_ANY), lifecycleOwner, event, observerTarget);
                return;
            }
        }
    }

    /**
     * Used for kinds 0 and 1, where secondary is a LifecycleEventObserver (or null) and a
     * KeyBundle respectively.
     */
    public LifecycleObserverAdapter(final Object primary, final Object secondary, final byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }
}
