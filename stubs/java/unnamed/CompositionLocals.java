// Stand-in for the Compose runtime's PersistentCompositionLocalMap under the name ComposableContentLambda uses for it.
package unnamed;

import java.util.HashMap;

/** Another name of the composition locals map (see CompositionLocalsSnapshot). */
public abstract class CompositionLocals extends CompositionLocalMap {
    CompositionLocals(HashMap<Object, Object> values) {
        super(values);
    }
}
