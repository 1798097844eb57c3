/*
 * The tunnel link of one conversation, for GroupScreenState.share: TunnelEnvelope.buildEnvelope
 * seals its clear header for every participant's v2 KEM key and signs it with this account's v2
 * signing key, the form the app's own opener (SpeechSession kind 6, TunnelPayloadDecoder) opens.
 * The participants are this account and the DM's peer (the first id of the list, its keys from the
 * server's tunnel data) or the group's members. It is handed on as the https form of the link that
 * AppViewModel.handleTunnelUri accepts (the envelope after '#', so it never reaches a web server).
 * Without v2 keys of its own, or a participant without them, no link is made: onError gets the
 * app's own message.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.elvadex.app.R

object ConversationShare {
    const val LINK_PREFIX = "https://tunnel-links.example/t#"

    @JvmStatic
    fun share(scope: CoroutineScope, type: String, id: Long?, nameOrList: Any?, session: KeyboardState?, selfId: Long?,
              onLink: (Any?) -> Any?, onError: (Any?) -> Any?) {
        val own = session?.payload
        // The envelope's signing key: the suite, the Ed25519 seed and the ML-DSA seed; a signing key
        // kept in the keystore has no seed to sign with here.
        val seed = own?.mlDsaPrivateKey
        if (own == null || seed == null || selfId == null) {
            onError(StringResources.get(R.string.e_v2_keys_required))
            return
        }
        val signingKey = CryptoUtil.versionTag(2) + own.edPrivateKey.copyOfRange(0, 32) + seed
        scope.launch {
            try {
                val keys = HashMap<Any, Any>()
                keys[selfId] = own.kemPublicKey
                var groupId: Long? = null
                if (type == "group") {
                    groupId = id ?: return@launch
                    for (member in ElvaDexApi.getGroupMembers(groupId, selfId)) {
                        if (member.id == selfId) continue
                        keys[member.id] = member.v2Keys?.kemV2?.let { Base64Codec.decode(it) } ?: throw TextInputException("members_without_v2")
                    }
                } else {
                    val peerId = (nameOrList as? List<*>)?.firstOrNull() as? Long ?: return@launch
                    val peer = ElvaDexApi.getDmTunnelData(peerId, 0L).peer
                    keys[peerId] = peer?.v2Keys?.kemV2?.let { Base64Codec.decode(it) } ?: throw TextInputException("peer_no_v2")
                }
                val link = withContext(Dispatchers.Default) {
                    TunnelEnvelope.buildEnvelope(type, selfId, keys.keys, groupId, System.currentTimeMillis(), signingKey, keys)
                }
                withContext(Dispatchers.Main) { onLink(LINK_PREFIX + link) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("ElvaDexShare", "share: " + e.message)
                withContext(Dispatchers.Main) { onError(ErrorMapper.toUserMessage(null, e)) }
            }
        }
    }
}
