/*
 * An own message's semantics block (kind 8, MessageComposables.MessageBubble): deleting it is a
 * custom action of the node, besides the long-press.
 */
package unnamed;

import java.util.Collections;
import kotlin.Unit;

public final class ActionLambda implements g71 {
    public final g71 onDelete;
    public final TextEventResult msg;
    public final byte kind;

    public ActionLambda(g71 onDelete, TextEventResult msg, byte kind) {
        this.onDelete = onDelete;
        this.msg = msg;
        this.kind = kind;
    }

    @Override
    public final Object g(Object props) {
        ((SemanticsProps) props).set("customActions", Collections.singletonList(new MessageActionLambda(this.onDelete, this.msg, (byte) 0)));
        return Unit.INSTANCE;
    }
}
