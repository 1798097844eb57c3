/*
 * Uploads one attachment: it reads the file on the IO dispatcher, encrypts and prepares it on the
 * default dispatcher, stores the ciphertext, creates a record, sends it to a direct or group chat,
 * and finally records the upload locally. run wraps all of this with the session's busy flag and
 * error state, so callers only need to call run.
 */
package unnamed

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.elvadex.app.R
// The chat state this task reads and writes is ChatState (the session's chat).
import unnamed.ChatState as ChatUiState

/** Runs one attachment's full upload sequence. */
class FileUploadTask(
    private val session: UploadSession,
    private val kind: String,
    private val dmKey: ChatData?,
    private val messageKey: GroupData?,
    private val uri: Uri,
    private val options: UploadOptions,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /** Launched as a coroutine body: the scope adds nothing to run. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    /** Uploads the file while the session is marked busy; failures become the state's error. */
    suspend fun run() {
        // The busy flag is raised and any old error cleared before work starts, and the finally
        // block lowers the flag whether the upload succeeds or fails.
        session.setUploading(true)
        (session.state as ChatUiState).setError(null)
        try {
            uploadAndRecord()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            (session.state as ChatUiState).setError(ErrorMessages.from(ErrorScope.UPLOAD, e))
        } finally {
            session.setUploading(false)
        }
    }

    /** Seal the file, store it, publish its id, announce it, record it. */
    private suspend fun uploadAndRecord() {
        // readFile returns a triple of bytes, filename and MIME type, which the following lines
        // unpack in that order.
        val payload = withContext(Dispatchers.IO) { readFile(session, uri) }
        val fileBytes = payload.first
        val filename = payload.second
        val mimeType = payload.third

        // Seal and send on the default dispatcher.
        val response = withContext(Dispatchers.Default) {
            sendFile(kind, dmKey, session, fileBytes, filename, mimeType, options, messageKey)
        }

        // Store the sealed blob; a zero id means the store failed.
        val fileId = ElvaDexApi.uploadFile(response.ciphertext)
        // check throws IllegalStateException, which run catches and turns into the upload error,
        // so no record is created and nothing is sent.
        check(fileId != 0L) { StringResources.getString(R.string.e_file_upload) }

        // Record the file against the chat it was sent to.
        val chatId = if (kind == "dm") dmKey!!.contact.id else messageKey!!.id
        // chatId comes from kind: "dm" uses the contact's id, and any other kind uses the group's
        // id.
        val msg = (session.backend as UploadBackend).client.files
            .createRecord(chatId, response.message, fileId, kind)

        // Sending needs a live session id.
        val liveId = checkNotNull(
            (session.backend as UploadBackend).client.awaitLiveId(),
        ) { StringResources.getString(R.string.e_file_needs_live) }

        // Any kind other than "dm" is sent as a group message.
        if (kind == "dm") {
            (session.sender as MessageSender).sendDirect(dmKey!!.contact.id, msg, fileId, liveId)
        } else {
            (session.sender as MessageSender).sendGroup(messageKey!!.id, msg, fileId, liveId)
        }

        // If another chat was selected during the upload, drop the result.
        if (kind == "dm") {
            // A null current chat also drops the local record, even though the message has already
            // been sent.
            val current = (session.state as ChatUiState).currentChat() ?: return
            if (current.contact.id != dmKey!!.contact.id) {
                return
            }
        } else {
            val current = (session.state as ChatUiState).currentGroup() ?: return
            if (current.id != messageKey!!.id) {
                return
            }
        }
        // Reached only when the selected chat matches the target, and the size recorded is the
        // byte count read from the file.
        session.recordUpload(kind, fileId, filename, mimeType, fileBytes.size, response.message)
    }
}
