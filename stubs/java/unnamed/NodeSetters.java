// Stand-in for Compose UI's ComposeUiNode.Companion: the node constructor and node setters under every field name the screens read.
package unnamed;

/** The shared node operations (see NodeSetter); several names stand for one operation. */
public final class NodeSetters {
    /**
     * When applied to a node, CONSTRUCTOR writes nothing, because NodeSetter.apply has no case for
     * CONSTRUCT. ComposeUiNode.Constructor instead builds a new LayoutNode. Each alias below is
     * the same instance, so any name of one operation compares equal by identity.
     */
    public static final NodeConstructor CONSTRUCTOR = new NodeConstructor(NodeSetter.CONSTRUCT);
    public static final NodeConstructor constructor = CONSTRUCTOR;
    public static final NodeConstructor createNode = CONSTRUCTOR;
    public static final NodeConstructor factory = CONSTRUCTOR;
    public static final NodeConstructor SET_MEASURE_POLICY = new NodeConstructor(NodeSetter.MEASURE_POLICY);
    public static final NodeConstructor SET_MEASURER = SET_MEASURE_POLICY;
    public static final NodeConstructor measurePolicy = SET_MEASURE_POLICY;
    public static final NodeConstructor measurePolicyKey = SET_MEASURE_POLICY;
    public static final NodeConstructor setMeasurePolicy = SET_MEASURE_POLICY;
    public static final NodeConstructor setPolicy = SET_MEASURE_POLICY;
    public static final NodeConstructor SET_LOCALS = new NodeConstructor(NodeSetter.LOCALS);
    public static final NodeConstructor SET_LOCAL_MAP = SET_LOCALS;
    public static final NodeConstructor compositionLocals = SET_LOCALS;
    public static final NodeConstructor locals = SET_LOCALS;
    public static final NodeConstructor localsKey = SET_LOCALS;
    public static final NodeConstructor setCompositionLocals = SET_LOCALS;
    public static final NodeConstructor setLocals = SET_LOCALS;
    public static final NodeConstructor SET_KEY_HASH = new NodeConstructor(NodeSetter.KEY_HASH);
    public static final NodeConstructor SET_COMPOSITE = SET_KEY_HASH;
    public static final NodeConstructor SET_COMPOSITE_KEY_HASH = SET_KEY_HASH;
    public static final NodeConstructor compositeKey = SET_KEY_HASH;
    public static final NodeConstructor compositeKeyHash = SET_KEY_HASH;
    public static final NodeConstructor hashKey = SET_KEY_HASH;
    public static final NodeConstructor keyHash = SET_KEY_HASH;
    public static final NodeConstructor setCompositeKeyHash = SET_KEY_HASH;
    public static final NodeConstructor setKeyHash = SET_KEY_HASH;
    public static final NodeConstructor SET_MODIFIER = new NodeConstructor(NodeSetter.MODIFIER);
    public static final NodeConstructor modifier = SET_MODIFIER;
    public static final NodeConstructor modifierKey = SET_MODIFIER;
    public static final NodeConstructor setModifier = SET_MODIFIER;
    public static final NodeConstructor SET_DENSITY = new NodeConstructor(NodeSetter.DENSITY);
    public static final NodeConstructor density = SET_DENSITY;
    public static final NodeConstructor APPLY_UPDATE = new NodeConstructor(NodeSetter.UPDATE);
    public static final NodeConstructor INIT = APPLY_UPDATE;
    public static final NodeConstructor SET_INIT = APPLY_UPDATE;
    public static final NodeConstructor applyNode = APPLY_UPDATE;
    public static final NodeConstructor attach = APPLY_UPDATE;
    public static final NodeConstructor init = APPLY_UPDATE;
    public static final NodeConstructor initBlock = APPLY_UPDATE;
    public static final NodeConstructor onDeactivated = APPLY_UPDATE;
    public static final NodeConstructor onInit = APPLY_UPDATE;
    public static final NodeConstructor reconciler = APPLY_UPDATE;
    public static final NodeConstructor reuseBlock = APPLY_UPDATE;
    public static final NodeConstructor updateBlock = APPLY_UPDATE;

    private NodeSetters() {
    }
}
