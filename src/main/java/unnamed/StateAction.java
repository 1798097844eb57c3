/*
 * Closes the modal menu (kind 18): its open flag becomes false.
 */
package unnamed;

import kotlin.Unit;

public final class StateAction implements ValueProvider, Action0 {
    public final WritableState state;
    public final byte kind;

    public StateAction(WritableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        return getValue();
    }
}
