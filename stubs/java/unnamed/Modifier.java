// Stand-in for Compose UI's Modifier: an ordered chain of modifier elements kept on the node that gets it.
package unnamed;

/**
 * A modifier chain, another name of ComposeModifier. The stand-in runtime keeps the chain on the
 * node (see UiNode.setModifier) and lets its SemanticsSource elements describe that node; nothing
 * is measured or drawn.
 */
public interface Modifier extends ComposeModifier {
    /** This chain followed by other; the empty modifier adds nothing on either side. */
    default Modifier then(Modifier other) {
        if (other == null || other instanceof ModifierCompanion) {
            return this;
        }
        return new CombinedModifier(this, other);
    }
}
