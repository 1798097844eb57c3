// Stand-in for Compose UI's node constructor and setters under the name AppUiUtils gives their type.
package unnamed;

/** Another name of a node operation (see NodeSetter). */
public abstract class NodeInitializer extends NodeAction {
    NodeInitializer(int role) {
        super(role);
    }
}
