// Stand-in for Compose UI's node constructor and setters under the name UiHelpers gives their type.
package unnamed;

/** Another name of a node operation (see NodeSetter). */
public abstract class NodeAction extends NodeBlock {
    NodeAction(int role) {
        super(role);
    }
}
