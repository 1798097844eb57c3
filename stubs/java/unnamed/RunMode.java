// Stand-in for an unidentified library's start mode enum that TorCircuitAction's mode 4 tests against START; the one constant it reads.
package unnamed;

public enum RunMode {
    START
}
