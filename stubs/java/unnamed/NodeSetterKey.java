// Stand-in for Compose UI's node constructor and setters under the name EnvelopeLambda gives their type.
package unnamed;

/** Another name of a node operation (see NodeSetter). */
public abstract class NodeSetterKey extends SetterKey {
    /** The NavController saver's save step, under the name ConversationScreens reads it by (see NavStateSave). */
    public static final NodeSetterKey INSTANCE = new NavStateSave();

    NodeSetterKey(int role) {
        super(role);
    }
}
