// Stand-in for Compose UI's DelegatingNode: a modifier node that hands its work to a chain of delegates.
package unnamed;

public abstract class DelegatingModifierNode extends ModifierNode {
    /** The first delegate; the others follow through child. */
    public ModifierNode delegate;
}
