// Stand-in for Compose UI's ComposeUiNode setters (SetMeasurePolicy, SetModifier...): what one Updater.set writes on a node.
package unnamed;

/**
 * One node operation of the stand-in runtime: the node constructor or a setter of one node
 * property. SetterKey, NodeSetterKey, NodeUpdate, NodeSetterLayout, NodeBlock, NodeAction,
 * NodeInitializer, NodeFactory, DefaultFocusProvider, NodeSetterAction and NodeConstructor are
 * further names of it; every operation is a NodeConstructor, so each holder field fits every
 * caller's declared type.
 */
public abstract class NodeSetter {
    public static final int CONSTRUCT = 0;
    public static final int MEASURE_POLICY = 1;
    public static final int LOCALS = 2;
    public static final int KEY_HASH = 3;
    public static final int MODIFIER = 4;
    public static final int UPDATE = 5;
    public static final int DENSITY = 6;

    public final int role;

    NodeSetter(int role) {
        this.role = role;
    }

    /** Writes value on node as this operation's role says; construct and update do nothing here. */
    public final void apply(UiNode node, Object value) {
        if (node == null) {
            return;
        }
        switch (this.role) {
            case MEASURE_POLICY:
                node.measurePolicy = value;
                break;
            case LOCALS:
                node.locals = value;
                node.compositionLocalMap = value;
                break;
            case KEY_HASH:
                node.keyHash = value instanceof Number ? ((Number) value).intValue() : 0;
                break;
            case MODIFIER:
                node.setModifier(value);
                break;
            case DENSITY:
                node.density = value;
                break;
            default:
                break;
        }
    }
}
