package unnamed;

import kotlin.Unit;

/**
 * Flips the Boolean held by state, as a click handler: a password field's show/hide toggle.
 */
public final class StateToggle implements Supplier {
    public final LongState state;

    public StateToggle(LongState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        LongState state = this.state;
        state.setValue(!(Boolean) state.getValue());
        return Unit.INSTANCE;
    }
}
