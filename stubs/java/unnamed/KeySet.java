// Stand-in for the Compose runtime's ScatterSetWrapper (renamed): a java.util.Set view of a scatter set; only its backing set is read here.
package unnamed;

import java.util.AbstractSet;

public abstract class KeySet extends AbstractSet {
    public ObjectSet set;
}
