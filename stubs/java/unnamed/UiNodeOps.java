// Stand-in for Compose UI's ComposeUiNode.Companion under the name ProfilePictureKt reads the node constructor and setters from.
package unnamed;

/** The shared node operations (see NodeSetter, NodeSetters). */
public final class UiNodeOps {
    public static final NodeConstructor CONSTRUCTOR = NodeSetters.CONSTRUCTOR;
    public static final NodeConstructor PREPARE_NODE = NodeSetters.APPLY_UPDATE;
    public static final NodeConstructor SET_KEY_HASH = NodeSetters.SET_KEY_HASH;
    public static final NodeConstructor SET_LOCALS = NodeSetters.SET_LOCALS;
    public static final NodeConstructor SET_MEASURE_POLICY = NodeSetters.SET_MEASURE_POLICY;
    public static final NodeConstructor SET_MODIFIER = NodeSetters.SET_MODIFIER;

    private UiNodeOps() {
    }
}
