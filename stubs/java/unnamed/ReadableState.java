// Stand-in for the Compose runtime's State: a value that composition reads.
package unnamed;

public interface ReadableState extends ObservableState {
    Object getValue();
}
