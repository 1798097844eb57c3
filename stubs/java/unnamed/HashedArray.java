// Stand-in for AndroidX collection's SimpleArrayMap storage (renamed): the keys sorted by hash, with their hashes.
package unnamed;

public class HashedArray {
    public int size;
    public int[] hashes = new int[0];
    public Object[] keys = new Object[0];
}
