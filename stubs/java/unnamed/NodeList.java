// Stand-in for AndroidX Collection's SparseArrayCompat: values under int keys, kept in key order.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class NodeList {
    private int[] keys = new int[0];
    private final ArrayList<Object> values = new ArrayList<>();

    /**
     * initialCapacity is ignored here, while SparseArrayCompat uses it only to size its starting
     * arrays, so what the map holds is the same.
     */
    public NodeList(int initialCapacity) {
    }

    public int size() {
        return this.values.size();
    }

    public int keyAt(int index) {
        return this.keys[index];
    }

    public Object valueAt(int index) {
        return this.values.get(index);
    }

    public Object get(int key) {
        int index = Arrays.binarySearch(this.keys, key);
        return index >= 0 ? this.values.get(index) : null;
    }

    public void put(int key, Object value) {
        int index = Arrays.binarySearch(this.keys, key);
        if (index >= 0) {
            this.values.set(index, value);
            return;
        }
        int at = -index - 1;
        int[] next = new int[this.keys.length + 1];
        System.arraycopy(this.keys, 0, next, 0, at);
        next[at] = key;
        System.arraycopy(this.keys, at, next, at + 1, this.keys.length - at);
        this.keys = next;
        this.values.add(at, value);
    }
}
