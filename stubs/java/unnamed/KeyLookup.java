// Stand-in for kotlin.jvm.functions.Function1 under the name the view model gives a key lookup by user id.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface KeyLookup extends Function1 {
    default Object find(Object key) {
        return invoke(key);
    }
}
