// Stand-in for AndroidX Collection's SparseArrayCompat get(key) under the name NavGraph calls it by.
package unnamed;

public final class SparseLookup {
    private SparseLookup() {
    }

    public static Object get(NodeList nodeList, int key) {
        return nodeList.get(key);
    }
}
