// Stand-in for Compose UI's ComposeUiNode.Constructor and setters; the class of every node operation.
package unnamed;

/** A node operation object, an instance of every node operation name (see NodeSetter). */
public final class NodeConstructor extends NodeSetterAction implements sd, f4, pa0 {
    public NodeConstructor(int role) {
        super(role);
    }
}
