// Stand-in for androidx.collection.ArrayMap under its renamed name: the real ArrayMap.
package unnamed;

import androidx.collection.ArrayMap;

public class ArrayMapCompat<K, V> extends ArrayMap<K, V> {
    public ArrayMapCompat(int capacity) {
        super(capacity);
    }
}
