/*
 * Reads a media item from a Uri, uploads it, and appends the resulting attachment message to the
 * matching open chat. label tracks progress: 0 is a fresh run that sets loading, clears the error
 * and reads on the IO scheduler. Label 1 resumes with the read triple, and label 2 resumes with
 * the upload pair. bytes, fileName and mimeType are saved before the upload suspends, so the
 * message can be built after resuming. Loading is switched off on every exit, and ordinary
 * exceptions become the state's error instead of propagating.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import unnamed.ChatData as Conversation
import unnamed.CoroutineSingletons as SuspendState
import unnamed.GroupData as GroupChat
import unnamed.InfoDetail as AttachmentMeta
import unnamed.KeyboardState as ApiService
import unnamed.TextEventResult as ChatMessage
import unnamed.TextInfo as Attachment
import unnamed.UploadSession as MediaController

class MediaFetcher(
    @JvmField val controller: MediaController,
    @JvmField val createdAt: Long,
    @JvmField val conversation: Conversation?,
    @JvmField val group: GroupChat?,
    @JvmField val uri: Uri,
    @JvmField val api: ApiService,
    @JvmField val metadata: Map<String, String>,
    completion: Continuation<*>?
) : BaseContinuation(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Set only once the read has finished; the label 2 branch reads these three values back.
     */
    lateinit var bytes: ByteArray
    lateinit var fileName: String
    lateinit var mimeType: String

    @JvmField
    var label: Byte = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        return (create(p2 as Continuation<*>, scope) as MediaFetcher).invokeSuspend(Unit)
    }

    /**
     * Copies the constructor values; the new instance starts at label 0.
     */
    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        return MediaFetcher(
            controller = controller,
            createdAt = createdAt,
            conversation = conversation,
            group = group,
            uri = uri,
            api = api,
            metadata = metadata,
            completion = completion
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label.toInt()
        val controller = this.controller
        val coroutineSuspended = SuspendState.COROUTINE_SUSPENDED
        // Any label other than 0, 1 or 2 raises a state error and returns null.
        if (label != 0 && label != 1 && label != 2) {
            CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        if (label == 0) {
            ResultChecks.throwOnFailure(result)
            controller.setLoading(true)
            (controller.state as ChatState).setError(null)
        }
        try {
            try {
                val bytes: ByteArray
                val fileName: String
                val mimeType: String
                val uploadResponse: Any?
                if (label == 2) {
                    mimeType = this.mimeType
                    fileName = this.fileName
                    bytes = this.bytes
                    ResultChecks.throwOnFailure(result)
                    uploadResponse = result
                } else {
                    val readResponse: Any?
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        readResponse = result
                    } else {
                        val reader = ReadMediaLambda(controller, this.uri, null, 0)
                        // label becomes 1 before runOn, so a suspended read resumes into the label
                        // 1 branch.
                        this.label = 1
                        readResponse = CoroutineRunner.runWith(Dispatchers.IO, reader, this)
                        if (readResponse === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    // The reader must return a TripleValue of byte array, file name and MIME type
                    // in that order; any other shape fails the casts.
                    val read = readResponse as Triple<*, *, *>
                    bytes = read.first as ByteArray
                    fileName = read.second as String
                    mimeType = read.third as String
                    val uploader = UploadMediaLambda(
                        bytes, fileName, createdAt, api, this.conversation, this.group, this.metadata,
                        this.controller, null
                    )
                    this.bytes = bytes
                    this.fileName = fileName
                    this.mimeType = mimeType
                    // label becomes 2 only after the read values are stored, so the resumed upload
                    // branch finds them.
                    this.label = 2
                    uploadResponse = CoroutineRunner.runWith(Dispatchers.IO, uploader, this)
                    if (uploadResponse === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                // The upload returns a PairValue of the UploadResult and the SendResult.
                val uploadPair = uploadResponse as Pair<*, *>
                val upload = uploadPair.first as UploadResult
                val sendResult = uploadPair.second as SendResult
                // For example, a missing sentAt with upload id 42 gives timestamp -42.
                val sentAt = sendResult.sentAt
                // Without a server timestamp the negated upload id is used
                val timestamp = sentAt ?: -upload.id
                val messageId = sendResult.messageId
                val id = messageId ?: ""
                val uploadId = upload.id
                val size = bytes.size.toLong()
                val message = ChatMessage(
                    timestamp, "Sam", true, "", id, false,
                    Attachment(
                        uploadId, null, fileName, mimeType, size, false,
                        AttachmentMeta(Base64Codec.encode(upload.kind), "", "v2", "", createdAt)
                    ),
                    false, false, null, 65440
                )
                // The open conversation takes precedence over the open group chat
                run update@{
                    // A conversation match ends the block early, so the group branch runs only
                    // when no conversation is given or it is not the open one.
                    val conversation = this.conversation
                    if (conversation != null) {
                        val state = controller.state as ChatState
                        val current = state.currentConversation()
                        // The match is by peer id, so an updated copy of the same conversation
                        // still matches.
                        if (current != null && current.peer.id == conversation.peer.id) {
                            val latest = state.currentConversation()
                            val updated = if (latest != null) {
                                Conversation.copy(
                                    latest,
                                    CollectionOps.plus(state.currentConversation()!!.messages, message),
                                    null,
                                    61
                                )
                            } else {
                                null
                            }
                            // If the open conversation vanished between the two reads, updated is
                            // null and null is passed to setCurrentConversation.
                            state.setCurrentConversation(updated)
                            return@update
                        }
                    }
                    val group = this.group
                    if (group != null) {
                        val state = controller.state as ChatState
                        val current = state.currentGroup()
                        // Groups match by id; if neither chat matches, the state is left
                        // unchanged.
                        if (current != null && current.id == group.id) {
                            val latest = state.currentGroup()
                            val updated = if (latest != null) {
                                GroupChat.copy(
                                    latest, null, null,
                                    CollectionOps.plus(state.currentGroup()!!.messages, message),
                                    null, null, null, null, null, 1007
                                )
                            } else {
                                null
                            }
                            state.setCurrentGroup(updated)
                        }
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                (controller.state as ChatState).setError(ErrorMapper.toUserMessage(null, e))
            }
        } catch (e: Throwable) {
            // Throwables that are not Exceptions still clear loading before propagating.
            controller.setLoading(false)
            throw e
        }
        controller.setLoading(false)
        return Unit
    }
}
