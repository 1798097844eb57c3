// Stand-in for the Compose runtime's PersistentCompositionLocalMap under the name ComposeLambda2 uses for it.
package unnamed;

import java.util.HashMap;

/** Another name of the composition locals map (see CompositionLocalsSnapshot). */
public abstract class CompositionLocalMap extends CompositionLocalsSnapshot {
    CompositionLocalMap(HashMap<Object, Object> values) {
        super(values);
    }
}
