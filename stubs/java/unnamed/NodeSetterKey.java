// Stand-in for Compose UI's node constructor and setters under the name EnvelopeLambda gives their type.
package unnamed;

/** Another name of a node operation (see NodeSetter). */
public abstract class NodeSetterKey extends SetterKey {
    NodeSetterKey(int role) {
        super(role);
    }
}
