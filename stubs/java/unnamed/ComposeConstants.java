// Stand-in for Compose UI's ComposeUiNode.Companion under the name GroupNameEditor reads the node constructor and setters from.
package unnamed;

/** The shared node operations (see NodeSetter, NodeSetters). */
public final class ComposeConstants {
    public static final NodeConstructor INITIALIZER = NodeSetters.CONSTRUCTOR;
    public static final NodeConstructor SET_CONTENT = NodeSetters.SET_MEASURE_POLICY;
    public static final NodeConstructor SET_DEFAULTS = NodeSetters.SET_LOCALS;
    public static final NodeConstructor SET_KEY = NodeSetters.SET_KEY_HASH;
    public static final NodeConstructor SET_EMPTY = NodeSetters.APPLY_UPDATE;
    public static final NodeConstructor SET_MODIFIER = NodeSetters.SET_MODIFIER;

    private ComposeConstants() {
    }
}
