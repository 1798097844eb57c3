/*
 * Holds one value as a state flow: readers take getValue, writers updateState. It once held an
 * AppIdStore of code 10, whose constructor built a StateHolder again, so neither could be made.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateHolder {
    public final MutableStateFlow state;

    public StateHolder() {
        this(null);
    }

    public StateHolder(Object initial) {
        this.state = StateFlowKt.MutableStateFlow(initial);
    }

    private StateHolder(MutableStateFlow state, boolean shared) {
        this.state = state;
    }

    /** A holder over a flow another owner keeps, so both read and write the same value. */
    public static StateHolder over(MutableStateFlow state) {
        return new StateHolder(state, true);
    }

    public final Object getValue() {
        return this.state.getValue();
    }

    // A null expected value sets unconditionally; otherwise the value changes only from expected.
    public final boolean updateState(Object expected, Object value) {
        if (expected == null) {
            this.state.setValue(value);
            return true;
        }
        return this.state.compareAndSet(expected, value);
    }

    /** The held value read as a map (a preferences snapshot holds its entries by key). */
    public final java.util.Map getMap() {
        return (java.util.Map) this.state.getValue();
    }
}
