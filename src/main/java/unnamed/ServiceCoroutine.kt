/*
 * One blocking read against a running TorService, chosen by kind. Kind 9 reads the bootstrap phase
 * and returns its PROGRESS value when it lies in 0..100; a failed query, no match or a number out
 * of range gives null.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import org.torproject.jni.TorService

class ServiceCoroutine(private val kind: Int, private val service: TorService) {
    fun invoke(scope: CoroutineScope): Any? {
        require(kind == 9) { "kind $kind" }
        val phase = runCatching { service.j("status/bootstrap-phase") }.getOrNull() ?: return null
        val digits = TorManager.progressPattern.find(phase)?.groupValues?.get(1) ?: return null
        return digits.toIntOrNull()?.takeIf { it in 0..100 }
    }
}
