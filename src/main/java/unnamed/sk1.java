/*
 * Chooses the throwable reported for the awaited job o: a non-null cause from an uk1 state first,
 * then the a field of an f70 state, and otherwise whatever parent.y() returns.
 */
package unnamed;

public final class sk1 extends qz {
    public final vk1 o;

    public sk1(ud0 continuation, vk1 o) {
        super(1, continuation);
        this.o = o;
    }

    @Override
    public final String B() {
        return "AwaitContinuation";
    }

    @Override
    public final Throwable t(vk1 parent) {
        Object state = this.o.O();
        if (state instanceof uk1) {
            Throwable cause = ((uk1) state).c();
            if (cause != null) {
                return cause;
            }
        }
        if (state instanceof f70) {
            return ((f70) state).a;
        }
        return parent.y();
    }
}
