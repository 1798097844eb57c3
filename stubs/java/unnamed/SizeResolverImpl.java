// Stand-in for Coil's ConstraintsSizeResolver: a size taken from the layout constraints, with the requests waiting for it.
package unnamed;

import java.util.ArrayList;

public final class SizeResolverImpl extends SizeResolverSpec {
    /** The latest constraints, packed as Compose packs them. */
    public long size;
    public ArrayList<Object> waiters;
}
