/*
 * The chat's fixed one-argument blocks: kind 21 is ChatMessageBody's default onSaveEndToEnd, which
 * does nothing with the message; kind 22 is the reply preview's semantics block, which sets
 * nothing.
 */
package unnamed;

import kotlin.Unit;

public final class InputLambda implements g71 {
    public final byte kind;

    public InputLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            case 21:
            case 22:
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("InputLambda kind " + this.kind);
        }
    }
}
