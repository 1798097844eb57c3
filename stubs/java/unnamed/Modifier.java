// Stand-in for Compose UI's Modifier under the name UiHelpers and its neighbours give it: an ordered chain of modifier elements kept on the node that gets it.
package unnamed;

/**
 * Another name of a modifier chain (see ComposeModifier). The stand-in runtime keeps the chain on
 * the node (see UiNode.setModifier) and lets its SemanticsSource elements describe that node;
 * nothing is measured or drawn.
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
