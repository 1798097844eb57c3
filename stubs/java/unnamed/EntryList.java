// Stand-in for the Kotlin standard library's EnumEntriesList (an enum's entries): a read-only list over the enum's constants.
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class EntryList extends AbstractList implements RandomAccess {
    private final Object[] entries;

    public EntryList(Object[] entries) {
        this.entries = entries;
    }

    @Override
    public Object get(int index) {
        return this.entries[index];
    }

    @Override
    public int size() {
        return this.entries.length;
    }
}
