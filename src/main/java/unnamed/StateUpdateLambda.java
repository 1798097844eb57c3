/*
 * Kind 6: the root reset's password field's onValueChange: the typed text becomes the state's
 * value.
 */
package unnamed;

import kotlin.Unit;

public final class StateUpdateLambda implements ValueChangeHandler {
    public final WritableState state;
    public final byte kind;

    public StateUpdateLambda(WritableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue((String) value);
        return Unit.INSTANCE;
    }
}
