// Stand-in for Compose's SnapshotMutationPolicy (renamed): d tells whether two state values count as equal.
package unnamed;

public interface n83 {
    boolean d(Object a, Object b);
}
