/*
 * Supplies a focus-related value on demand, with the behavior chosen by kind. Kind 0 returns
 * owner.current. Any other kind returns a Bounds for the owner's focus target, or null. The bounds
 * are the target's own when it is focused. Otherwise they come from the active target that the
 * owner's focus controller reports, measured against this target's coordinates.
 */
package unnamed;

public final class FocusRequesterProvider implements ValueProvider {
    public final byte kind;
    public final FocusHolder owner;

    public FocusRequesterProvider(FocusHolder owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object getValue() {
        switch (this.kind) {
            case 0 -> {
                return this.owner.current;
            }
            default -> {
                Bounds bounds = null;
                FocusTarget focusTarget = this.owner.focusTarget;
                // This assumes the focus target is an AttachableNode. A detached node returns null
                // before any owner lookup, which could otherwise fail.
                if (!((AttachableNode) focusTarget).node.attached) {
                    return null;
                }
                FocusStatus focusState = focusTarget.focusStatus();
                // Statuses 0 to 2 go through the lookup, status 3 leaves bounds null, and any
                // other ordinal goes to CoroutineErrors.unreachable().
                switch (focusState.ordinal()) {
                    case 0:
                    case 1:
                    case 2:
                        if (focusState.isFocused()) {
                            bounds = focusTarget.bounds(null);
                            break;
                        } else {
                            FocusTarget focusedNode = ((FocusController) ((ControllerSet) NodeLookup.requireOwner(focusTarget)).getFocusOwner()).activeTarget();
                            if (focusedNode != null) {
                                bounds = focusedNode.bounds(NodeLookup.requireCoordinates(focusTarget));
                                break;
                            }
                        }
                        // This is reached when no active target is reported, and bounds stays
                        // null.
                        break;
                    case 3:
                        break;
                    default:
                        CoroutineErrors.unreachable();
                        break;
                }
                return bounds;
            }
        }
    }
}
