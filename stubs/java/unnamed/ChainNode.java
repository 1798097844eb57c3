// Stand-in for Compose UI's Modifier.Node (renamed): one node of a modifier chain with its kind bits.
package unnamed;

public class ChainNode {
    public int kindMask;
    public ChainNode next;
    public boolean isAttached;
}
