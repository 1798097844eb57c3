/*
 * Builds backup bytes from the vault key pair and the entered passphrase on the Default
 * dispatcher, then writes them to the Uri on the IO dispatcher. The outcome is reported through
 * Compose state: a progress flag and a result message.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.elvadex.app.R

public class BackupExporter(
        private val inProgress: MutableState<Boolean>,
        private val backupRepository: AppViewModel,
        private val passphrase: MutableState<String>,
        private val context: Context,
        private val sourceUri: Uri,
        private val resultMessage: MutableState<Any?>
) : suspend (CoroutineScope) -> Any? {

        override suspend fun invoke(scope: CoroutineScope): Any? {
                // The flag is set before any work and cleared at the end on both success and
                // failure, because runCatching absorbs every exception.
                inProgress.value = true
                val result = runCatching {
                        val vault = backupRepository.vaultHandle
                        val value = passphrase.value
                        val keyPair = vault.keyPair
                        val bytes = (if (keyPair == null) null
                                else withContext(Dispatchers.Default, VaultJob(keyPair, value, 2))) as ByteArray?
                        if (bytes == null) {
                                // A missing key pair and a null result from VaultJob both end
                                // here, and runCatching turns this into the failure message.
                                throw IllegalStateException("kilitli")
                        }
                        withContext(Dispatchers.IO, ScopedJob(context, sourceUri, bytes, 7))
                }
                val failed: Boolean = result.isFailure
                resultMessage.value = StringResources.get(if (!failed) R.string.backup_exported else R.string.backup_export_failed)
                if (!failed) {
                        // After a failure the entered passphrase is left in place.
                        passphrase.value = ""
                }
                inProgress.value = false
                return Unit
        }
}
