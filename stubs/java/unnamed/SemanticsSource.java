// Stand-in for Compose UI's semantics modifier nodes: what a modifier element tells the finder about its node.
package unnamed;

/**
 * Implemented by modifier elements that carry something the finder drives or reads: a click
 * handler, a text, a value-change handler. The node calls it when its modifier is set.
 */
public interface SemanticsSource {
    void applySemantics(UiNode node);
}
