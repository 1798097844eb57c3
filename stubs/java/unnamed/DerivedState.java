// Stand-in for the Compose runtime's DerivedSnapshotState: the state derivedStateOf gives.
package unnamed;

public final class DerivedState implements ReadableState {
    public final ValueProvider calculation;

    public DerivedState(ValueProvider calculation) {
        this.calculation = calculation;
    }

    @Override
    public Object getValue() {
        return this.calculation.getValue();
    }
}
