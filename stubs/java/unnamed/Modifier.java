// Stand-in for Compose UI's Modifier: an ordered chain of modifier elements kept on the node that gets it.
package unnamed;

/**
 * A modifier chain. The stand-in runtime keeps the chain on the node (see UiNode.setModifier)
 * and lets its SemanticsSource elements describe that node; nothing is measured or drawn.
 */
public interface Modifier extends UiModifier {
    /** This chain followed by other; the empty modifier (under any of its names) adds nothing on either side. */
    default Modifier then(Modifier other) {
        if (other == null || isEmpty(other)) {
            return this;
        }
        if (isEmpty(this)) {
            return other;
        }
        return new CombinedModifier(this, other);
    }

    /** Whether modifier is the empty chain: ModifierCompanion, EmptyModifier or BaseModifier. */
    static boolean isEmpty(Modifier modifier) {
        return modifier instanceof ModifierCompanion || modifier == EmptyModifier.INSTANCE
                || modifier == BaseModifier.INSTANCE;
    }
}
