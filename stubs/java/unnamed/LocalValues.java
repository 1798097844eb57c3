// Stand-in for the Compose runtime's PersistentCompositionLocalMap under the name ProfilePictureKt uses for it.
package unnamed;

import java.util.HashMap;

/** Another name of the composition locals map (see CompositionLocalsSnapshot). */
public abstract class LocalValues extends LocalMap {
    LocalValues(HashMap<Object, Object> values) {
        super(values);
    }
}
