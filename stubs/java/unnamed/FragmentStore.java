// Stand-in for AndroidX FragmentStore: the fragments added to one fragment manager, in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FragmentStore {
    public final ArrayList added = new ArrayList();

    /**
     * A copy, so callers may walk it while fragments are added or removed.
     */
    public final List getFragments() {
        synchronized (this.added) {
            return new ArrayList(this.added);
        }
    }
}
