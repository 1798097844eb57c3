/*
 * Where embedded Tor stands: Idle before start and after stop, Starting while it bootstraps, Ready
 * at 100% with a SOCKS port, Failed after an error or timeout.
 */
package unnamed

enum class TorState {
    Idle,
    Starting,
    Ready,
    Failed,
}
