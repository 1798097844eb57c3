// Stand-in for the Compose runtime's PersistentCompositionLocalMap under the name AppUiUtils uses for it.
package unnamed;

import java.util.HashMap;

/** Another name of the composition locals map (see CompositionLocalsSnapshot). */
public abstract class LocalMap extends CompositionLocals {
    LocalMap(HashMap<Object, Object> values) {
        super(values);
    }
}
