/*
 * Kind 1: the shell's back press while the pending-message dialog is open: runs the dialog's own
 * dismiss action. Kinds 6, 7 and 8: a text field's keyboard actions (done, go, search), which
 * run the field's action (FieldComposablesKt.showTextField).
 */
package unnamed;

import kotlin.Unit;

public final class FunctionCallback implements ValueProvider, g71 {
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

    /** As a keyboard action, called with the keyboard action scope. */
    @Override
    public final Object g(Object scope) {
        return getValue();
    }
}
