// Stand-in for an unidentified library's service state enum that TorCircuitAction's mode 3 and DispatchingSuspendLambda test against ShutDown; the one constant they read.
package unnamed;

public enum ServiceState {
    ShutDown
}
