// Stand-in for Compose UI's node constructor and setters under the name BridgeScreensKt gives their type.
package unnamed;

/** Another name of a node operation (see NodeSetter). */
public abstract class DefaultFocusProvider extends NodeFactory {
    DefaultFocusProvider(int role) {
        super(role);
    }
}
