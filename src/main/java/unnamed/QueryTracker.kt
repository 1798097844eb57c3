/*
 * Sends one text message to a peer and mirrors the outcome in the chat state. The run turns
 * sending on and adds a level marker to the text. It sends the text through a RequestLambda on the
 * IO dispatcher, then appends the sent message to the open conversation and clears the draft if it
 * still matches. A peer_no_v2 API error may lead to a resend through the controller instead of an
 * error. Every other failure is mapped into the state's error, and the sending flag is cleared on
 * every exit.
 */
package unnamed

class QueryTracker(
    @JvmField val controller: ChatController,
    @JvmField val level: Int?,
    @JvmField val text: String,
    @JvmField val formatOptions: FormatOptions,
    @JvmField val peer: Peer,
    @JvmField val conversation: Conversation,
    @JvmField val highPriority: Boolean,
    @JvmField val api: ApiService,
    completion: CoroutineContinuation?
) : SuspendLambdaBase(2, completion), BinaryFunction {
    /**
     * Holds the marked text across the suspension, so the resumed run builds the local message
     * from exactly what was sent.
     */
    lateinit var outgoingText: String

    @JvmField
    var started: Boolean = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScopeHandle
        return (create(p2 as CoroutineContinuation, scope) as QueryTracker).invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * Copies every constructor value; the copy starts with started false and no outgoingText.
     */
    override fun create(completion: CoroutineContinuation, value: Any?): CoroutineContinuation =
        QueryTracker(
            controller = this.controller,
            level = this.level,
            text = this.text,
            formatOptions = this.formatOptions,
            peer = this.peer,
            conversation = this.conversation,
            highPriority = this.highPriority,
            api = this.api,
            completion = completion
        )

    override fun invokeSuspend(result: Any?): Any? {
        val errorMapper = ChatClient.errorMapper
        val markers = MarkerChars.symbols
        val text = this.text
        val peer = this.peer
        val controller = this.controller
        val coroutineSuspended = SuspendState.COROUTINE_SUSPENDED
        val resumed = this.started
        if (resumed) {
            if (!resumed) {
                StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            // Only the first run checks the result here and flags sending; a resumed run checks it
            // inside the try.
            ResultChecks.throwOnFailure(result)
            (controller.state as ChatState).setSending(true)
        }
        try {
            try {
                var outgoing: String
                val response: Any?
                if (resumed) {
                    outgoing = this.outgoingText
                    ResultChecks.throwOnFailure(result)
                    response = result
                } else {
                    val level = this.level
                    if (level != null) {
                        // An explicit level is wrapped in U+2064 markers
                        val marker = markers[RangeOps.clamp(level, 0, 3)]
                        outgoing = StringBuilder(text).append("\u2064").append(marker).append("\u2064").toString()
                    } else {
                        outgoing = TextFormatter.format(text, formatOptions)
                        // The state's level (1..3) is wrapped in U+2063 markers
                        val index = (controller.state as ChatState).markerIndex()
                        // Only indexes 1 to 3 add a marker; 0 or any other value sends the
                        // formatted text unchanged.
                        if (1 <= index && index < 4) {
                            val marker = markers[index]
                            outgoing = StringBuilder(outgoing).append("\u2063").append(marker).append("\u2063")
                                .toString()
                        }
                    }
                    val request = RequestLambda(api, peer, outgoing, null, 9)
                    // outgoingText and started are stored before runOn, so a suspended send
                    // resumes into the branch above.
                    this.outgoingText = outgoing
                    this.started = true
                    response = CoroutineRunner.runOn(DispatcherSet.io, request, this)
                    if (response === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                val sendResult = response as SendResult
                val current = (controller.state as ChatState).currentConversation()
                // The message is appended only if the conversation open now still belongs to this
                // peer; after a switch to another chat the state is left as it is.
                if (current != null && current.peer.id == peer.id) {
                    val sentAt = sendResult.sentAt
                    // Without sentAt, System.currentTimeMillis() supplies the timestamp.
                    val timestamp = sentAt ?: System.currentTimeMillis()
                    val messageId = sendResult.messageId
                    val id = messageId ?: ""
                    val message = MessageFactory.buildMessage(timestamp, id, outgoing)
                    (controller.state as ChatState).setCurrentConversation(
                        Conversation.copyOf(current, ListOps.withItem(current.messages, message), null, 61)
                    )
                    val counter = message.counter
                    if (counter != null) {
                        (controller.state as ChatState).updateCounter(counter.toInt())
                    }
                }
                val latest = (controller.state as ChatState).currentConversation()
                // The draft and quote are cleared only when the trimmed draft equals the original,
                // unmarked text, so anything typed after sending is kept.
                if (latest != null && latest.peer.id == peer.id &&
                    ObjectChecks.areEqual(TextOps.trim((controller.state as ChatState).draft()).toString(), text)
                ) {
                    val state = controller.state as ChatState
                    state.draftInput.setValue("")
                    (controller.state as ChatState).setQuotedMessage(null)
                }
            } catch (e: ApiException) {
                var resent = false
                // Peer without v2 support and no stored key: send again through the older path
                if (ObjectChecks.areEqual(e.code, "peer_no_v2")) {
                    val client = (controller.session as SessionHolder).connection.client
                    val keyStore = client.keyStore
                    if (keyStore != null) {
                        val peerId = peer.id
                        // A resend happens only if the client options are not strictV2 and no key
                        // is stored for this peer; resent then keeps the error from being set.
                        if (!client.options.strictV2 && keyStore.prefs.getString(keyStore.keyFor(peerId), null) == null) {
                            this.controller.send(conversation, this.text, this.highPriority, formatOptions, this.level, false)
                            resent = true
                        }
                    }
                }
                if (!resent) {
                    (controller.state as ChatState).setError(ErrorMapper.map(errorMapper, e))
                }
            } catch (e: Exception) {
                (controller.state as ChatState).setError(ErrorMapper.map(errorMapper, e))
            }
        } catch (e: Throwable) {
            (controller.state as ChatState).setSending(false)
            // A throwable that escapes the inner handlers still clears sending before it
            // propagates.
            throw e
        }
        (controller.state as ChatState).setSending(false)
        return UnitValue.INSTANCE
    }
}
