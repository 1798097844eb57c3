// Stand-in for Compose UI's node constructor and setters under the name ComposeContent gives their type.
package unnamed;

/** Another name of a node operation (see NodeSetter). */
public abstract class NodeSetterAction extends DefaultFocusProvider {
    NodeSetterAction(int role) {
        super(role);
    }
}
