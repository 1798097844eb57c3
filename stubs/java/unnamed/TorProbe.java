// Stand-in for an unidentified library's state type that TorCircuitAction's mode 0 tests (nothing in the tree starts that mode); it declares no members.
package unnamed;

public interface TorProbe {
}
