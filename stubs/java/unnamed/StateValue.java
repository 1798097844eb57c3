// Stand-in for the Compose runtime's State under the name UiHelpers gives it: a value that composition reads.
package unnamed;

/** Every stand-in state holder (see LongState) is one. */
public interface StateValue extends ReadableState {
}
