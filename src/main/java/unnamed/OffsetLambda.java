/*
 * A message bubble's layer block (kind 0, MessageComposables.MessageBubble): the bubble moves
 * sideways by the swipe's offset. Nothing is drawn here, so the offset is only read.
 */
package unnamed;

import kotlin.Unit;

public final class OffsetLambda implements g71 {
    public final jd offsetX;
    public final byte kind;

    public OffsetLambda(jd offsetX, byte kind) {
        this.offsetX = offsetX;
        this.kind = kind;
    }

    @Override
    public final Object g(Object layer) {
        return Unit.INSTANCE;
    }
}
