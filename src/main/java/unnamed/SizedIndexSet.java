/*
 * Abstract read-only Set whose size() reports what subclasses return from elementCount().
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class SizedIndexSet extends AbstractSet implements Set, ReadOnlyCollection {
    public abstract int elementCount();

    @Override
    public final int size() {
        return this.elementCount();
    }
}
