// Stand-in for AndroidX ContextAwareHelper: tells listeners once the activity's context is available.
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextHelper {
    public final Set listeners = new CopyOnWriteArraySet();
    /** The available context, from the activity's onCreate until it is destroyed; null otherwise. */
    public Context context;

    public final void dispatchContextAvailable(Context context) {
        context.getClass();
        this.context = context;
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            ((ContextListener) iterator.next()).onContextAvailable();
        }
    }

    public final void clearAvailableContext() {
        this.context = null;
    }
}
