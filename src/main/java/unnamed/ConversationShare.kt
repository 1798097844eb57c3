/*
 * The tunnel link of one conversation, for GroupScreenState.share: the server's tunnel token for
 * the DM (its peer is the first id of the list) or the group, as the https form of the link that
 * AppViewModel.handleTunnelUri accepts (the token after '#', so it never reaches a web server).
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ConversationShare {
    const val LINK_PREFIX = "https://tunnel-links.example/t#"

    @JvmStatic
    fun share(scope: CoroutineScope, type: String, id: Long?, nameOrList: Any?, onLink: (Any?) -> Any?) {
        scope.launch {
            try {
                // Only the token of the answer is read, so the history is parsed for no account.
                val token = when (type) {
                    "group" -> ElvaDexApi.getGroupTunnelData(id ?: return@launch, 0L).token
                    else -> {
                        val peerId = (nameOrList as? List<*>)?.firstOrNull() as? Long ?: return@launch
                        ElvaDexApi.getDmTunnelData(peerId, 0L).token
                    }
                }
                withContext(Dispatchers.Main) { onLink(LINK_PREFIX + token) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("ElvaDexShare", "share: " + e.message)
            }
        }
    }
}
