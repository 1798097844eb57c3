/*
 * The options dialog's dismiss (kind 2): hands on to the shell's back action.
 */
package unnamed;

public final class DismissAction implements ValueProvider, Action0 {
    public final ValueProvider onBack;
    public final byte kind;

    public DismissAction(ValueProvider onBack, byte kind) {
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        return this.onBack.getValue();
    }

    @Override
    public final Object invoke() {
        return getValue();
    }
}
