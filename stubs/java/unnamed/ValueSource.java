// Stand-in for the Compose runtime's State under the name ValueProvider extends (see ReadableState).
package unnamed;

public interface ValueSource extends ReadableState {
}
