// Stand-in for Compose UI's ComposeUiNode.Companion under its obfuscated name s90: the node constructor and setters.
package unnamed;

/** The shared node operations of NodeSetters under their renamed field names. */
public final class s90 {
    public static final pa0 b = NodeSetters.CONSTRUCTOR;
    public static final sd c = NodeSetters.SET_MODIFIER;
    public static final sd d = NodeSetters.SET_LOCALS;
    public static final sd e = NodeSetters.SET_MEASURE_POLICY;
    public static final sd f = NodeSetters.SET_KEY_HASH;
    public static final f4 g = NodeSetters.APPLY_UPDATE;

    private s90() {
    }
}
