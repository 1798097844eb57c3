/*
 * The default of an action argument left out by the caller (kind 8: ChatScreen's verify action):
 * does nothing.
 */
package unnamed;

import kotlin.Unit;

public final class DefaultAction implements v61 {
    public final byte kind;

    public DefaultAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return Unit.INSTANCE;
    }
}
