// Stand-in for Compose UI's DelegatingNode (renamed): a chain node that hands on to its delegates.
package unnamed;

public class DelegatingChainNode extends ChainNode {
    public ChainNode firstDelegate;
}
