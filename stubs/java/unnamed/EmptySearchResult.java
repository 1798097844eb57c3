// Stand-in for kotlin.collections.EmptyList under the name AppViewModel reads it by.
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Unlike Kotlin's EmptyList, this empty list is not Serializable.
 */
public final class EmptySearchResult extends AbstractList implements RandomAccess {
    public static final EmptySearchResult INSTANCE = new EmptySearchResult();

    private EmptySearchResult() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
