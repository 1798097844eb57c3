/*
 * Replays a chat button with its arguments: kind 0 MessageComposables.SendButton, kind 1
 * MessageComposables.AttachFileButton.
 */
package unnamed;

import kotlin.Unit;

public final class MessageLambda implements ComposeFunction {
    public final boolean enabled;
    public final v61 onClick;
    public final int changed;
    /**
     * 0 replays SendButton. Any other value, not only 1, replays AttachFileButton.
     */
    public final byte kind;

    public MessageLambda(boolean enabled, v61 onClick, int changed, byte kind) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ca0 composer = (ca0) obj;
        ((Integer) obj2).getClass();
        if (this.kind == 0) {
            // Both branches replay the captured flags, with the lowest bit set, through
            // ChangedFlags.update.
            MessageComposables.SendButton(this.enabled, this.onClick, composer, ChangedFlags.update(this.changed | 1));
        } else {
            MessageComposables.AttachFileButton(this.enabled, this.onClick, composer, ChangedFlags.update(this.changed | 1));
        }
        return Unit.INSTANCE;
    }
}
