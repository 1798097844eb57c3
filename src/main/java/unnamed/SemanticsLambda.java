/*
 * The blocks of the chat's input bar modifiers (kinds 22 and 23, MessageComposables.ChatMessageBody);
 * they set nothing here.
 */
package unnamed;

import kotlin.Unit;

public final class SemanticsLambda implements g71 {
    public final byte kind;

    public SemanticsLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object obj) {
        return Unit.INSTANCE;
    }
}
