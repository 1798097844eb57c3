/*
 * A message's action with the message: kind 0 delete (long-press on an own message), 1 reply
 * (long-press on a received one), 3 download (a file row), 4 retry (a failed send).
 */
package unnamed;

import kotlin.Unit;

public final class MessageActionLambda implements v61 {
    public final g71 action;
    public final TextEventResult msg;
    public final byte kind;

    public MessageActionLambda(g71 action, TextEventResult msg, byte kind) {
        this.action = action;
        this.msg = msg;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.action.g(this.msg);
        return Unit.INSTANCE;
    }
}
