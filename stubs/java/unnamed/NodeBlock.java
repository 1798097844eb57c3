// Stand-in for Compose UI's node constructor and setters under the name UiComponents gives their type.
package unnamed;

/** Another name of a node operation (see NodeSetter). */
public abstract class NodeBlock extends NodeSetterLayout {
    NodeBlock(int role) {
        super(role);
    }
}
