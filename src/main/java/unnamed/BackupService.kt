/*
 * Imports a KCBK2 key backup (UpdateCoroutine kind 4): the backup is opened with its password on the
 * default dispatcher, and its keys become the session's unlocked key pair only when they are the
 * signed-in account's (the X25519 public key matches the profile). errorMapper is the session's.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BackupService(private val session: ElvaDexSession) {

    /** true when the backup was imported, or COROUTINE_SUSPENDED while it is opened. */
    @Suppress("UNCHECKED_CAST")
    fun importBackup(completion: Continuation<*>, password: String, bytes: ByteArray): Any? =
        suspend { restore(password, bytes) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Boolean>)

    private suspend fun restore(password: String, bytes: ByteArray): Boolean {
        val user = session.user.value ?: return false
        val bundle = withContext(Dispatchers.Default) { BackupCodec.import(bytes, password) } ?: return false
        val publicKey = Base64Codec.encode(HybridKemCrypto.x25519PublicKey(bundle.x25519Seed))
        if (publicKey != user.publicKeyX25519) {
            bundle.wipe()
            return false
        }
        val previous = session.activeVault
        session.activeVault = bundle
        if (previous !== bundle) previous?.wipe()
        return true
    }

    companion object {
        @JvmField
        val errorMapper = ElvaDexSession.errorMapper
    }
}
