// Stand-in for the Compose runtime's SaveableStateHolder: the saved states of keyed content, kept while the host lives.
package unnamed;

import java.util.HashMap;

public final class SaveableStateHolder {
    public final HashMap<Object, Object> savedStates = new HashMap<>();
}
