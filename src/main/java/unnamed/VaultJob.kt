/*
 * The backup export step that BackupExporter runs on the Default dispatcher: the KCBK2 backup of
 * the vault's key bundle under the entered password, or null (kind 2, the one callers make).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class VaultJob(
    private val keyPair: PqcKeyBundle,
    private val passphrase: String,
    @JvmField val kind: Byte
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return BackupCodec.export(keyPair, passphrase)
    }
}
