// Stand-in for androidx.collection's ScatterSet constants (renamed): the empty set.
package unnamed;

public final class ObjectSets {
    public static final ObjectSet EMPTY = new ObjectSet();

    private ObjectSets() {
    }
}
