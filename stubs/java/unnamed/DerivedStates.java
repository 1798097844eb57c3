// Stand-in for the Compose runtime's derivedStateOf under the name HomeScreenContent calls it by.
package unnamed;

public final class DerivedStates {
    private DerivedStates() {
    }

    /**
     * A state whose value is calculation's result. Every read recalculates, so it follows the
     * states it reads without tracking them (the stand-in runtime recomposes from the root).
     */
    public static ObservableState derive(ValueProvider calculation) {
        return new DerivedState(calculation);
    }
}
