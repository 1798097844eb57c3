/*
 * Adapts a call with a composer and an Integer into one call of MessageComposables.MessageBubble
 * with the ten values captured at construction, then returns pq3.a. Every kind takes the same
 * path. The Integer argument is only type-checked, and fixed flags from ChangedFlags.update(1) are
 * passed instead.
 */
package unnamed;

public final class ComposeLambda implements ComposeFunction {
    public final byte kind;
    public final boolean enabled;
    public final boolean animated;
    public final TextEventResult $scopeRef;
    public final TextEventResult $overlayRef;
    public final g71 $onDismiss;
    public final boolean $visible;
    public final g71 $message;
    public final g71 $onClick;
    public final g71 $onChange;
    public final g71 $onResult;

    /**
     * Parameters are stored in a different order than they are declared: slotReader goes to
     * $message, slotWriter to $onChange, remove to enabled, apply to animated, groupComputeRead to
     * $onResult and primaryPressedChange to $visible.
     */
    public ComposeLambda(TextEventResult textEventResult, g71 slotReader, g71 slotWriter, boolean remove, g71 onDismiss, boolean apply, g71 onClick, TextEventResult textEventResult2, g71 groupComputeRead, boolean primaryPressedChange, int $changed, byte b) {
        this.kind = b;
        this.$scopeRef = textEventResult;
        this.$message = slotReader;
        this.$onChange = slotWriter;
        this.enabled = remove;
        this.$onDismiss = onDismiss;
        this.animated = apply;
        this.$onClick = onClick;
        this.$overlayRef = textEventResult2;
        this.$onResult = groupComputeRead;
        this.$visible = primaryPressedChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0 -> {
                ca0 composer = (ca0) obj;
                ((Integer) obj2).getClass();
                MessageComposables.MessageBubble($scopeRef, $message, $onChange, enabled, $onDismiss, animated, $onClick, $overlayRef, $onResult, $visible, composer, ChangedFlags.update(1));
                return pq3.a;
            }
            default -> {
                ca0 $composer = (ca0) obj;
                ((Integer) obj2).getClass();
                MessageComposables.MessageBubble($scopeRef, $message, $onChange, enabled, $onDismiss, animated, $onClick, $overlayRef, $onResult, $visible, $composer, ChangedFlags.update(1));
                return pq3.a;
            }
        }
    }
}
