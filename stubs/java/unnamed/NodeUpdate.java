// Stand-in for Compose UI's node constructor and setters under the name ComposeLambda2 gives their type.
package unnamed;

/** Another name of a node operation (see NodeSetter). */
public abstract class NodeUpdate extends NodeSetterKey {
    NodeUpdate(int role) {
        super(role);
    }
}
