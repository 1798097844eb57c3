/*
 * Closes the modal menu (kind 18) or the block confirmation (kind 11, FieldComposablesKt): its open
 * flag becomes false.
 */
package unnamed;

import kotlin.Unit;

public final class StateAction implements ValueProvider, Action0, v61 {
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

    @Override
    public final Object a() {
        return getValue();
    }
}
