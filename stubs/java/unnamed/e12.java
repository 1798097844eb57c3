// Stand-in for the Compose runtime's SnapshotMutationPolicy (obfuscated): equivalent as h.
package unnamed;

public interface e12 {
    boolean h(Object a, Object b);
}
