/*
 * Kind 1: the shell's back press while the pending-message dialog is open: runs the dialog's own
 * dismiss action.
 */
package unnamed;

import kotlin.Unit;

public final class FunctionCallback implements ValueProvider {
    public final ValueProvider action;
    public final byte kind;

    public FunctionCallback(ValueProvider action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        this.action.getValue();
        return Unit.INSTANCE;
    }
}
