// Stand-in for Compose UI's node helpers (requireOwner, addLayoutNodeChildren, MutableVector pop), background modifier and the coroutine intercepted() under the name ComposeUtils.kt calls them by.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class NodeUtils {
    private NodeUtils() {
    }

    /** The owner of node's layout node; a node without one fails as in Compose. */
    public static Object requireOwner(ModifierNode node) {
        NodeCoordinator coordinator = node.node.coordinator;
        Object owner = coordinator != null && coordinator.layoutNode != null ? coordinator.layoutNode.owner : null;
        if (owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return owner;
    }

    /**
     * Queues the first node of each child layout node of node's layout node. Modifier nodes are
     * not placed in a layout node tree by the stand-in runtime, so there are none to queue.
     */
    public static void addChildrenTo(NodeVector stack, ModifierNode node) {
    }

    /** The last node of vector, removed from it; null for a null or empty vector. */
    public static ModifierNode popOrNull(NodeVector vector) {
        if (vector == null || vector.size == 0) {
            return null;
        }
        return (ModifierNode) vector.removeAt(vector.size - 1);
    }

    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    public static ComposeModifier background(ComposeModifier modifier, long color, LayerShape shape) {
        return modifier.then(new ModifierElement("background", color, shape));
    }
}
