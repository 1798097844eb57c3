// Stand-in for Compose UI's ComposeUiNode.Companion under the name ComposeLambda2 reads the node constructor and setters from.
package unnamed;

/** The shared node operations (see NodeSetter, NodeSetters). */
public final class UiNodeSetters {
    public static final NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
    public static final NodeConstructor onReuse = NodeSetters.APPLY_UPDATE;
    public static final NodeConstructor setKeyHash = NodeSetters.SET_KEY_HASH;
    public static final NodeConstructor setLocals = NodeSetters.SET_LOCALS;
    public static final NodeConstructor setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
    public static final NodeConstructor setModifier = NodeSetters.SET_MODIFIER;
    public static final NodeConstructor setLocalMap = NodeSetters.SET_LOCALS;
    public static final NodeConstructor setCompositeKeyHash = NodeSetters.SET_KEY_HASH;
    public static final NodeConstructor reuseHandler = NodeSetters.APPLY_UPDATE;

    private UiNodeSetters() {
    }
}
