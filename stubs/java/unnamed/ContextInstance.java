// Stand-in for Dagger's InstanceFactory (renamed): provides the one context it was given.
package unnamed;

import android.content.Context;

public final class ContextInstance implements ValueProvider {
    public final Context instance;

    public ContextInstance(Context instance) {
        this.instance = instance;
    }

    @Override
    public Object getValue() {
        return this.instance;
    }
}
