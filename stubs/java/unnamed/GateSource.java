// Stand-in for the state source of a library's refreshable loader (renamed): its current state.
package unnamed;

public interface GateSource {
    Object current();
}
