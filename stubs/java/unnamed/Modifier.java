// Stand-in for Compose UI's Modifier: an ordered chain of modifier elements kept on the node that gets it.
package unnamed;

/**
 * A modifier chain. The stand-in runtime keeps the chain on the node (see UiNode.setModifier)
 * and lets its SemanticsSource elements describe that node; nothing is measured or drawn.
 */
public interface Modifier {
}
