// Stand-in for Compose UI's pointer-input modifier node as a bounds check reads it: the Modifier.Node behind it and its measured size.
package unnamed;

public class HitTestNode {
    public ChainNode node;
    public long size;
}
