/*
 * A quoted message's semantics block (kind 10, MessageComposables.MessageBubble); the quote's click
 * and its label come from its clickable, so it sets nothing.
 */
package unnamed;

import kotlin.Unit;

public final class TapLambda implements g71 {
    public final TextEventResult msg;
    public final byte kind;

    public TapLambda(TextEventResult msg, byte kind) {
        this.msg = msg;
        this.kind = kind;
    }

    @Override
    public final Object g(Object obj) {
        return Unit.INSTANCE;
    }
}
