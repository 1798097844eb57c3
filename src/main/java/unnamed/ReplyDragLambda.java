/*
 * A message's swipe to reply (MessageComposables.MessageBubble): the bubble follows a sideways drag
 * through offsetX, and a drag past threshold replies to msg through onReply. Its gestures come as
 * pointer events; the stand-in nodes get none (see me3), so there is no drag to wait for here.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ReplyDragLambda implements PointerInputEventHandler {
    public final CoroutineScope scope;
    public final jd offsetX;
    public final g71 onReply;
    public final TextEventResult msg;
    public final float threshold;

    public ReplyDragLambda(CoroutineScope scope, jd offsetX, g71 onReply, TextEventResult msg, float threshold) {
        this.scope = scope;
        this.offsetX = offsetX;
        this.onReply = onReply;
        this.msg = msg;
        this.threshold = threshold;
    }

    @Override
    public final Object invoke(PointerInputScope pointerScope, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
