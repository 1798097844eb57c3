/*
 * Runs one of several suspend tasks, chosen by kind: emitting press and release interactions,
 * downloading and saving an encrypted attachment, or running a host's pending action and then
 * sending an event. Each constructor fixes kind and fills the shared owner, target, position and
 * payload fields, whose meaning depends on kind. invoke casts those fields back according to the
 * branch it takes.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job as PressDelayJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.elvadex.app.R

/** Basma etkileşimleri, dosya indirme ve bekleyen eylemler için askıya alınan görevler. */
class DownloadFileCoroutine : suspend (CoroutineScope) -> Unit {
    /**
     * 2 selects the download and 3 the host event. The generic constructor supplies the press
     * kinds: 0, 1, or any other value.
     */
    val kind: Byte
    val owner: Any?
    val target: Any?
    val position: Long
    /**
     * Holds the message id for downloads, the event for host tasks, and the interaction sink for
     * press tasks.
     */
    val payload: Any?

    constructor(download: UploadSession, attachment: TextInfo, position: Long, messageId: String, completion: Continuation<*>?) {
        kind = 2
        owner = download
        target = attachment
        this.position = position
        payload = messageId
    }

    constructor(host: StateHost, position: Long, channel: EventChannel, event: HostEvent) {
        kind = 3
        owner = host
        this.position = position
        target = channel
        payload = event
    }

    /**
     * Used for the press kinds; owner stays null here.
     */
    constructor(target: Any?, position: Long, interactions: ResultCallback?, kind: Byte) {
        this.kind = kind
        owner = null
        this.target = target
        this.position = position
        payload = interactions
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                val node = target as PressNode
                // The press is emitted only after the optional tap delay, so if the coroutine is
                // cancelled during the delay, nothing reaches the sink.
                if (node.shouldDelayPress()) {
                    delay(PressTiming.tapDelay)
                }
                val press = PressEvent(position)
                (payload as ResultCallback).emit(press)
                node.pressInteraction = press
            }
            // Waits for the delayed press job to finish, then emits a press and its release back
            // to back.
            1 -> {
                val interactions = payload as ResultCallback
                (target as PressDelayJob).join()
                val press = PressEvent(position)
                val release = ReleaseEvent(press)
                interactions.emit(press)
                interactions.emit(release)
            }
            2 -> {
                val attachment = target as TextInfo
                val download = owner as UploadSession
                // The busy flag is raised and the error cleared before work starts; the finally
                // block lowers the flag whatever the outcome.
                download.setBusy(true)
                download.state.setError(null)
                try {
                    // The Base64 key feeds the AttachmentTask run on Default, whose result is
                    // written on IO. onDownloaded runs only after both steps succeed.
                    val key = Base64Codec.decode(attachment.detail.encryptedMeta)
                    val content = withContext(
                        Dispatchers.Default,
                        AttachmentTask(key, payload as String, attachment, download, null, 7)
                    )
                    withContext(Dispatchers.IO, DownloadSaver(download, attachment, content, null, 1) as suspend CoroutineScope.() -> Any?)
                    download.onDownloaded(position)
                } catch (e: ApiException) {
                    // A 410 or 404 shows a notice instead of setting the error state; any other
                    // status goes to errors.
                    when (e.statusCode) {
                        410 -> download.state.showError(Strings.get(R.string.e_file_already_dl))
                        404 -> download.state.showError(Strings.get(R.string.e_file_not_found))
                        else -> download.state.setError(ErrorMapper.toUserMessage(ElvaDexSession.errorMapper, e))
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    download.state.setError(ErrorMapper.toUserMessage(ElvaDexSession.errorMapper, e))
                } finally {
                    download.setBusy(false)
                }
            }
            // If pendingAction is null, only the event is sent; otherwise the action runs first.
            3 -> {
                (owner as StateHost).pendingAction?.invoke()
                (target as EventChannel).send(payload as HostEvent)
            }
            else -> {
                val interactions = payload as ResultCallback?
                val holder = target as PressHolder
                // A press still held is cancelled and cleared before the new one is emitted, so no
                // two presses overlap. With a null sink, the holder is still updated.
                val previous = holder.value
                // Önceki basma varsa iptal edilip temizlenir.
                if (previous != null) {
                    val cancel = CancelEvent(previous)
                    interactions?.emit(cancel)
                    holder.value = null
                }
                val press = PressEvent(position)
                interactions?.emit(press)
                holder.value = press
            }
        }
    }
}
