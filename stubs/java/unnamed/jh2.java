// Stand-in for the Compose runtime's PersistentCompositionLocalMap under its obfuscated name jh2; the class of every locals map.
package unnamed;

import java.util.HashMap;

/** The locals map object, an instance of every locals map name (see CompositionLocalsSnapshot). */
public final class jh2 extends ThemeDefaults {
    jh2(HashMap<Object, Object> values) {
        super(values);
    }
}
