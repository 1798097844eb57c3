// Stand-in for a Compose snapshot state holding a Boolean (renamed): a real MutableState underneath, so a write recomposes readers.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class FlagState {
    private final MutableState<Boolean> state;

    public FlagState(boolean initial) {
        this.state = SnapshotStateKt.mutableStateOf(Boolean.valueOf(initial), SnapshotStateKt.structuralEqualityPolicy());
    }

    public final boolean getValue() {
        return this.state.getValue().booleanValue();
    }

    public final void setValue(boolean value) {
        this.state.setValue(Boolean.valueOf(value));
    }
}
