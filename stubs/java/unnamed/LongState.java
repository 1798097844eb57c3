// Stand-in for the Compose runtime's MutableState (SnapshotMutableStateImpl): a state holder the screens remember.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * A state holder that hands on to a real snapshot MutableState, so that a write reaches the
 * snapshot write observers and schedules a recomposition of the hosts (see ComposeContainer).
 * StringState, StateBox, MutableValue, MutableStateHolder and MutableStateRef are further names of it; every
 * holder the factories make is a MutableStateHolder.
 */
public abstract class LongState implements WritableState, MutableStateRef, StateValue, k52 {
    private final MutableState state;

    LongState(Object value) {
        this.state = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final Object getValue() {
        return this.state.getValue();
    }

    @Override
    public final void setValue(Object value) {
        this.state.setValue(value);
    }

    /** The real snapshot state this holder hands on to, for Kotlin code that takes a MutableState. */
    public final MutableState snapshotState() {
        return this.state;
    }

    @Override
    public String toString() {
        return "MutableState(value=" + getValue() + ")";
    }
}
