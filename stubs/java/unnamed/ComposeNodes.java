// Stand-in for Compose UI's ComposeUiNode.Companion under the name AppUiUtils and UiHelpers reads the node constructor and setters from.
package unnamed;

/** The shared node operations (see NodeSetter, NodeSetters). */
public final class ComposeNodes {
    public static final NodeConstructor CONSTRUCTOR = NodeSetters.CONSTRUCTOR;
    public static final NodeConstructor INIT = NodeSetters.APPLY_UPDATE;
    public static final NodeConstructor SET_KEY_HASH = NodeSetters.SET_KEY_HASH;
    public static final NodeConstructor SET_LOCALS = NodeSetters.SET_LOCALS;
    public static final NodeConstructor SET_MEASURE_POLICY = NodeSetters.SET_MEASURE_POLICY;
    public static final NodeConstructor SET_MODIFIER = NodeSetters.SET_MODIFIER;
    /** LocalLayoutDirection; nothing is laid out here, so no direction is provided. */
    public static final CompositionLocalKey localLayoutDirection = new CompositionLocalKey((Object) null);

    private ComposeNodes() {
    }
}
