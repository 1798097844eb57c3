// Stand-in for Compose UI's ComposeUiNode.Companion under the name the shell's screens read it by.
package unnamed;

public final class NodeCompanions {
    public static final Object companion = UiNode.companion;
    public static final Object INSTANCE = UiNode.companion;

    private NodeCompanions() {
    }

    /** The companion under the name BridgeScreensKt reads it by. */
    public static final Object constructor = UiNode.companion;

    /** The companion under the name CommunityUi reads it by. */
    public static final Object layoutNode = UiNode.companion;
}
