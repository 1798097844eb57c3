// Stand-in for the Compose runtime's State under the name HomeScreenContent gives it; every ReadableState is one.
package unnamed;

public interface ObservableState {
    Object getValue();
}
