/*
 * A tap on a quote (kind 5, MessageComposables.MessageBubble): onQuoteClick gets the reply
 * reference, to bring the quoted message into view.
 */
package unnamed;

import kotlin.Unit;

public final class ReplyClickLambda implements v61 {
    public final g71 onQuoteClick;
    public final ChatSettings reply;
    public final byte kind;

    public ReplyClickLambda(g71 onQuoteClick, ChatSettings reply, byte kind) {
        this.onQuoteClick = onQuoteClick;
        this.reply = reply;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.onQuoteClick.g(this.reply);
        return Unit.INSTANCE;
    }
}
