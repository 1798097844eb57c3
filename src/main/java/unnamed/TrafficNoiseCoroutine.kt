/*
 * Runs one of twelve small suspend bodies chosen by id. Each body is a hand-rolled state machine
 * that does its work, makes at most one suspending call per pass, and resumes through
 * invokeSuspend. A caller gets a fresh instance through invoke, which uses create to copy id,
 * capture and entrancePoint into a new object bound to the given completion before running it. The
 * started flag records that the suspension point was reached, so a resumed call skips setup and
 * only checks the result. capture carries what a body must keep across that suspension, such as
 * the random source of the noise loop or the callback of the fetch.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import android.view.View
import java.io.File
import java.security.SecureRandom
import java.util.ArrayList
import java.util.Random
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import org.elvadex.app.R

/**
 * The 2 given to BaseContinuation in every constructor matches the two parameters of invoke.
 */
class TrafficNoiseCoroutine : BaseContinuation, Function2<Any?, Any?, Any?> {
    /**
     * Selects the body in invoke, create and invokeSuspend. Values 0 to 10 have their own branch,
     * and any other value falls to the last branch, which create maps to 11.
     */
    val id: Byte
    /**
     * Per-body state kept across suspension or handed over by create: the argument of create for
     * ids 0, 2 and 7, a SecureRandom for id 1, a callback for id 4, a function for id 8, and the
     * objects that ids 3, 5, 6, 9, 10 and 11 work on.
     */
    var capture: Any? = null
    /**
     * The object each body acts on, cast per id, for example the session manager for ids 0 and 1
     * or the View for id 10.
     */
    val entrancePoint: Any?
    var started: Boolean = false

    /**
     * Used only for id 8. There, started is not a suspension marker but a condition, copied
     * through create, that decides whether the function in capture is called.
     */
    constructor(started: Boolean, capture: Function2<*, *, *>, entrancePoint: VaultHandle, completion: Continuation<*>?) : super(2, completion) {
        this.id = 8
        this.started = started
        this.capture = capture
        this.entrancePoint = entrancePoint
    }

    constructor(capture: Any?, entrancePoint: Any?, completion: Continuation<*>?, id: Byte) : super(2, completion) {
        this.id = id
        this.capture = capture
        this.entrancePoint = entrancePoint
    }

    /**
     * Leaves capture null; for ids 0, 2 and 7, create fills it from its own argument afterwards.
     */
    constructor(entrancePoint: Any?, completion: Continuation<*>?, id: Byte) : super(2, completion) {
        this.id = id
        this.entrancePoint = entrancePoint
    }

    /**
     * Builds a fresh instance through create and runs it once with Unit as the first result. Id 8
     * always reports Unit and the last branch always reports COROUTINE_SUSPENDED, whatever the
     * body returned; the other ids pass on the body's own result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.id.toInt()) {
            0 -> return (create(p2 as Continuation<*>, p1) as TrafficNoiseCoroutine).invokeSuspend(Unit)
            1 -> return (create(p2 as Continuation<*>, p1) as TrafficNoiseCoroutine).invokeSuspend(Unit)
            2 -> return (create(p2 as Continuation<*>, p1) as TrafficNoiseCoroutine).invokeSuspend(Unit)
            3 -> return (create(p2 as Continuation<*>, p1) as TrafficNoiseCoroutine).invokeSuspend(Unit)
            4 -> return (create(p2 as Continuation<*>, p1) as TrafficNoiseCoroutine).invokeSuspend(Unit)
            5 -> return (create(p2 as Continuation<*>, p1) as TrafficNoiseCoroutine).invokeSuspend(Unit)
            6 -> return (create(p2 as Continuation<*>, p1) as TrafficNoiseCoroutine).invokeSuspend(Unit)
            7 -> return (create(p2 as Continuation<*>, p1) as TrafficNoiseCoroutine).invokeSuspend(Unit)
            8 -> {
                (create(p2 as Continuation<*>, p1) as TrafficNoiseCoroutine).invokeSuspend(Unit)
                return Unit
            }
            9 -> return (create(p2 as Continuation<*>, p1) as TrafficNoiseCoroutine).invokeSuspend(Unit)
            10 -> return (create(p2 as Continuation<*>, p1) as TrafficNoiseCoroutine).invokeSuspend(Unit)
            else -> {
                (create(p2 as Continuation<*>, p1) as TrafficNoiseCoroutine).invokeSuspend(Unit)
                return COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * Copies the state a body needs into a new instance tied to completion, so each run starts
     * with started false, except id 8, which copies its started condition. The id is written out
     * literally per branch, which maps any unknown id to 11.
     */
    override fun create(completion: Continuation<*>, p1: Any?): Continuation<Unit> {
        when (this.id.toInt()) {
            0 -> {
                val trafficNoiseCoroutine = TrafficNoiseCoroutine(this.entrancePoint, completion, 0)
                trafficNoiseCoroutine.capture = p1
                return trafficNoiseCoroutine as Continuation<Unit>
            }
            1 -> return TrafficNoiseCoroutine(this.entrancePoint, completion, 1) as Continuation<Unit>
            2 -> {
                val trafficNoiseCoroutine2 = TrafficNoiseCoroutine(this.entrancePoint, completion, 2)
                trafficNoiseCoroutine2.capture = p1
                return trafficNoiseCoroutine2 as Continuation<Unit>
            }
            3 -> return TrafficNoiseCoroutine(this.capture, this.entrancePoint, completion, 3) as Continuation<Unit>
            4 -> return TrafficNoiseCoroutine(this.entrancePoint, completion, 4) as Continuation<Unit>
            5 -> return TrafficNoiseCoroutine(this.capture, this.entrancePoint, completion, 5) as Continuation<Unit>
            6 -> return TrafficNoiseCoroutine(this.capture, this.entrancePoint, completion, 6) as Continuation<Unit>
            7 -> {
                val trafficNoiseCoroutine3 = TrafficNoiseCoroutine(this.entrancePoint, completion, 7)
                trafficNoiseCoroutine3.capture = p1
                return trafficNoiseCoroutine3 as Continuation<Unit>
            }
            8 -> return TrafficNoiseCoroutine(this.started, this.capture as Function2<*, *, *>, this.entrancePoint as VaultHandle, completion) as Continuation<Unit>
            9 -> return TrafficNoiseCoroutine(this.capture, this.entrancePoint, completion, 9) as Continuation<Unit>
            10 -> return TrafficNoiseCoroutine(this.capture, this.entrancePoint as View, completion, 10) as Continuation<Unit>
            else -> return TrafficNoiseCoroutine(this.capture, this.entrancePoint, completion, 11) as Continuation<Unit>
        }
    }

    /**
     * Each branch runs its setup on the first call and sets started before its one suspending
     * call. If that call returns COROUTINE_SUSPENDED, the method returns it and is later called
     * again with the outcome, taking the started path.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (this.id.toInt()) {
            0 -> {
                // Reconnect attempt. A failure from connect, or from checking the result on
                // resume, is kept in error instead of propagating.
                val manager = this.entrancePoint as RealtimeSessionManager
                val resumed = this.started
                var error: Throwable? = null
                if (!resumed) {
                    StringResources.throwOnFailure(result)
                    try {
                        // Drops the value stored by create, since nothing after the suspension
                        // reads it.
                        this.capture = null
                        this.started = true
                        if (manager.connect(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (th: Throwable) {
                        error = th
                    }
                } else {
                    try {
                        StringResources.throwOnFailure(result)
                    } catch (th: Throwable) {
                        error = th
                    }
                }
                // A failure is reported as a message built from R.string.e_reconnect and the
                // error's user text; the method still completes with Unit.
                if (error != null) {
                    manager.emit(StringResources.getString(R.string.e_reconnect, ErrorMapper.toUserMessage(ElvaDexSession.errorMapper, error)))
                }
                // Runs after both success and failure: if the client is not connected afterwards,
                // reconnecting is cleared so the flag does not stay set.
                if (!(manager.client.status.connected.value as Boolean)) {
                    manager.reconnecting.value = false
                }
                return Unit
            }
            1 -> {
                // Cover-traffic loop. On resume, the SecureRandom saved in capture is reused; only
                // the very first entry creates it and waits an initial random pause.
                val manager = this.entrancePoint as RealtimeSessionManager
                val random: Random
                if (this.started) {
                    random = this.capture as SecureRandom
                    StringResources.throwOnFailure(result)
                } else {
                    StringResources.throwOnFailure(result)
                    random = SecureRandom()
                    // A manager already closed on first entry ends the loop before any waiting.
                    if (manager.closed) {
                        return Unit
                    }
                    // Exponentially distributed pause (45 s mean), bounded to 2 s .. 3 min
                    val firstDelay = (-Math.log(1.0 - random.nextDouble()) * 45000.0).toLong().coerceIn(2000L, 180000L)
                    // Saved before the delay so the resumed call reads the same random source from
                    // capture.
                    this.capture = random
                    this.started = true
                    if (CoroutineDelay.delay(firstDelay, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                var delayMillis: Long
                // Each turn sends at most one noise message, then schedules the next pause. The
                // loop keeps going without returning while delay completes at once. It leaves with
                // COROUTINE_SUSPENDED once delay truly suspends, and on resume it re-enters at the
                // top of this loop.
                do {
                    // A message goes out only when the manager is open, the cover_traffic
                    // preference is on (off when missing) and the client reports itself connected.
                    // Without a token or channel the send is skipped silently, but the wait still
                    // happens.
                    if (!manager.closed && AppContext.instance.getSharedPreferences("elvadex_settings", 0).getBoolean("cover_traffic", false)
                            && (manager.client.status.connected.value as Boolean)) {
                        val token = manager.session.token
                        if (token != null) {
                            val client = manager.client
                            val channel = client.channel
                            if (channel != null) {
                                val targetLength = client.paddedMessageSize
                                val paddingRandom: Random = SecureRandom()
                                val payload = JsonPayload()
                                payload.put(token, "token")
                                // The p key is added empty first so that payload.toString() is
                                // measured with that key already present, leaving the pad length
                                // as the room still free before the target size.
                                payload.put("", "p")
                                // Pad the message with random characters up to the target length
                                val padLength = (targetLength - payload.toString().length).coerceIn(0, 16384)
                                val chars = CharArray(padLength)
                                for (i in 0 until padLength) {
                                    // Each character is drawn uniformly from the 64-character
                                    // string, since nextInt(64) spans exactly its indices.
                                    chars[i] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"[paddingRandom.nextInt(64)]
                                }
                                payload.put(String(chars), "p")
                                channel.send("noise", payload)
                            }
                        }
                    }
                    // Checked after sending, so a manager closed during the send or the previous
                    // pause ends the loop instead of scheduling another wait.
                    if (manager.closed) {
                        return Unit
                    }
                    delayMillis = (-Math.log(1.0 - random.nextDouble()) * 45000.0).toLong().coerceIn(2000L, 180000L)
                    // Stored again before delay because a suspension here resumes with only the
                    // fields of this object.
                    this.capture = random
                    this.started = true
                } while (CoroutineDelay.delay(delayMillis, this) !== COROUTINE_SUSPENDED)
                return COROUTINE_SUSPENDED
            }
            // Schedules a FrameTask for the runner and the stored scope on the runner's clock
            // scheduler, passing this object along. The branch reports COROUTINE_SUSPENDED without
            // looking at what runTask returned, and the resumed call finishes with Unit.
            2 -> {
                if (this.started) {
                    StringResources.throwOnFailure(result)
                    return Unit
                }
                StringResources.throwOnFailure(result)
                val scope = this.capture as CoroutineScope
                val runner = this.entrancePoint as AnimationRunner
                val scheduler = runner.clock.scheduler
                val task = FrameTask(runner, scope, 3)
                this.started = true
                FrameScheduler.runTask(scheduler, task, this)
                return COROUTINE_SUSPENDED
            }
            3 -> {
                if (!this.started) {
                    StringResources.throwOnFailure(result)
                    val canvasRef = this.capture as CanvasRef
                    // Negates both coordinates when the canvas is inverted; otherwise sign stays
                    // 1.
                    val sign = if (canvasRef.inverted) -1.0f else 1.0f
                    val dispatcher = (this.entrancePoint as OffsetDispatch).dispatcher
                    val offset = canvasRef.offset
                    // offset holds two floats: bits 63 to 32 are x and bits 31 to 0 are y.
                    val x = java.lang.Float.intBitsToFloat((offset shr 32).toInt()) * sign
                    val y = java.lang.Float.intBitsToFloat((offset and 0xffffffffL).toInt()) * sign
                    // Repacks in the same layout. The mask on y matters: -2.0f has raw bits
                    // 0xC0000000, and without the mask toLong() would sign-extend them and fill
                    // x's half with ones. Example: an offset holding (1.0, -2.0) with inverted set
                    // becomes (-1.0, 2.0).
                    val packed = (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
                            (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
                    this.started = true
                    // Dispatched with false as the second argument; the result of dispatch is used
                    // only for the suspension check.
                    if (dispatcher.dispatch(packed, false, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    StringResources.throwOnFailure(result)
                }
                return Unit
            }
            // Loading is turned on only on first entry, so a resume does not turn it on again. The
            // callback is saved in capture so the resumed call delivers the response to the same
            // function.
            4 -> {
                val delayedStatusViewModel = this.entrancePoint as DelayedStatusViewModel
                val resumed = this.started
                if (!resumed) {
                    StringResources.throwOnFailure(result)
                    delayedStatusViewModel.setLoading(true)
                }
                try {
                    try {
                        val callback: Function1<Any?, Any?>
                        val response: Any?
                        if (resumed) {
                            callback = this.capture as Function1<Any?, Any?>
                            StringResources.throwOnFailure(result)
                            response = result
                        } else {
                            callback = delayedStatusViewModel.onResult as Function1<Any?, Any?>
                            this.capture = callback
                            this.started = true
                            response = ApiClient.instance.fetch(this)
                            // Returning here skips both setLoading(false) calls, so loading stays
                            // on while the fetch is suspended.
                            if (response === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        callback.invoke(response)
                    } catch (th: ApiException) {
                        if (th.sessionExpired) {
                            delayedStatusViewModel.onSessionExpired.invoke()
                        } else {
                            delayedStatusViewModel.errorHandler.invoke(ErrorMapper.toUserMessage(ElvaDexSession.errorMapper, th))
                        }
                    } catch (th: CancellationException) {
                        throw th
                    } catch (th: Exception) {
                        delayedStatusViewModel.errorHandler.invoke(ErrorMapper.toUserMessage(ElvaDexSession.errorMapper, th))
                    }
                } catch (th: Throwable) {
                    delayedStatusViewModel.setLoading(false)
                    throw th
                }
                delayedStatusViewModel.setLoading(false)
                return Unit
            }
            5 -> {
                // Confirms one item through TokenManager, then marks it in the view model's list.
                // A failure leaves the list unchanged and is routed the same way as in the fetch
                // body.
                val item = this.entrancePoint as Delayed
                val delayedStatusViewModel = this.capture as DelayedStatusViewModel
                val resumed = this.started
                if (!resumed) {
                    StringResources.throwOnFailure(result)
                }
                try {
                    if (resumed) {
                        StringResources.throwOnFailure(result)
                    } else {
                        // Set before confirm so a resumed call only checks the confirm outcome and
                        // goes straight to the list update.
                        this.started = true
                        if (TokenManager.confirm(item.id, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // The list is rebuilt rather than edited. Every entry with the same id,
                    // duplicates included, is replaced by a copy whose last field is true; the
                    // others are kept in order, and the new list is assigned. An empty list, or
                    // one without the id, is assigned back with the same entries.
                    val items = delayedStatusViewModel.items.value as List<Delayed>
                    val arrayList = ArrayList<Delayed>(items.size)
                    val it = items.iterator()
                    while (it.hasNext()) {
                        var delayed = it.next()
                        if (delayed.id == item.id) {
                            delayed = Delayed(delayed.id, delayed.name, delayed.active, true)
                        }
                        arrayList.add(delayed)
                    }
                    delayedStatusViewModel.items.value = arrayList
                } catch (th: ApiException) {
                    if (th.sessionExpired) {
                        delayedStatusViewModel.onSessionExpired.invoke()
                    } else {
                        delayedStatusViewModel.errorHandler.invoke(ErrorMapper.toUserMessage(ElvaDexSession.errorMapper, th))
                    }
                } catch (th: CancellationException) {
                    throw th
                } catch (th: Exception) {
                    delayedStatusViewModel.errorHandler.invoke(ErrorMapper.toUserMessage(ElvaDexSession.errorMapper, th))
                }
                return Unit
            }
            // Animates the holder's value to 0.0f with the spec held in entrancePoint; 12 is
            // passed to animateTo unchanged.
            6 -> {
                if (!this.started) {
                    StringResources.throwOnFailure(result)
                    val animatable = (this.capture as AnimationHolder).animatable as AnimatedValue
                    val spec = this.entrancePoint as TransitionSpec
                    this.started = true
                    if (AnimatedValue.animateTo(animatable, 0.0f, spec, this, 12) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    StringResources.throwOnFailure(result)
                }
                return Unit
            }
            // Passes the value that create stored in capture to submit on the view model, and
            // completes once submit does.
            7 -> {
                if (!this.started) {
                    StringResources.throwOnFailure(result)
                    val channelSource = this.capture
                    val chatEntryViewModel = this.entrancePoint as ChatEntryViewModel
                    this.started = true
                    if (chatEntryViewModel.submit(channelSource, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    StringResources.throwOnFailure(result)
                }
                return Unit
            }
            // No suspension here. After checking result, the function is called only when started
            // was passed in true. Its first argument is the vault_lock string and its second is
            // the handle's name prefixed by @; for example, a handle named alpha gives "@alpha".
            8 -> {
                StringResources.throwOnFailure(result)
                if (this.started) {
                    val function2 = this.capture as Function2<String, String, Any?>
                    val conversationEntry = this.entrancePoint as VaultHandle
                    val title = StringResources.getString(R.string.vault_lock)
                    val sb = StringBuilder()
                    sb.append("@")
                    sb.append(conversationEntry.name)
                    function2.invoke(title, sb.toString())
                }
                return Unit
            }
            // Downloads a file through the container's downloader, with a FileSink as the progress
            // argument, then records the outcome in the container's state.
            9 -> {
                val appContainer = this.capture as ChatController
                val resumed = this.started
                if (!resumed) {
                    StringResources.throwOnFailure(result)
                }
                try {
                    val downloaded: Any?
                    if (resumed) {
                        StringResources.throwOnFailure(result)
                        downloaded = result
                    } else {
                        val downloader = appContainer.downloader as AppCache
                        val request = this.entrancePoint as UpdateInfo
                        val progress = AppModule(appContainer, 20)
                        this.started = true
                        downloaded = downloader.download(request, progress, this)
                        if (downloaded === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // A null expected value sets state whatever it held (the progress the
                    // download reported), as a state flow's value setter does; onDownloaded then
                    // receives the file.
                    val file = downloaded as File
                    (appContainer.state as StateHolder).updateState(null, LoggingProvider(file))
                    (appContainer.onDownloaded as AppModule).accept(file)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Catches failures of the download and of the two success steps. An Exception
                    // from onDownloaded lands here too, and the failure then replaces the
                    // downloaded state.
                    val state = appContainer.state as StateHolder
                    var message = ""
                    // A DownloadException supplies its own message, or an empty string when that
                    // is null; any other exception is turned into text by errorMessage.
                    if (e is DownloadException) {
                        val text = e.message
                        if (text != null) {
                            message = text
                        }
                    } else {
                        message = (appContainer.errorMessage as Function1<Throwable, Any?>).invoke(e) as String
                    }
                    state.updateState(null, DownloadFailed(message))
                }
                return Unit
            }
            // Runs a SuspendBlock in the composition parent's context and afterwards removes the
            // view's composition-context tag, whether the block ends normally or by throwing.
            10 -> {
                val compositionParent = this.capture as CompositionParent
                val view = this.entrancePoint as View
                val resumed = this.started
                if (!resumed) {
                    StringResources.throwOnFailure(result)
                }
                try {
                    if (resumed) {
                        StringResources.throwOnFailure(result)
                    } else {
                        this.started = true
                        val outcome = CoroutineRunner.runWith(compositionParent.context, SuspendBlock(2, null, 3), this)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (th: Throwable) {
                    // The tag is cleared only while it still points to this compositionParent, so
                    // a context installed on the view in the meantime is left alone.
                    if (ViewCompose.getCompositionContext(view) === compositionParent) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                    throw th
                }
                if (ViewCompose.getCompositionContext(view) === compositionParent) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                return Unit
            }
            else -> {
                // Subscribes a SyncEventContinuation built from eventTarget to the event source,
                // with this object as the completion.
                if (!this.started) {
                    StringResources.throwOnFailure(result)
                    val eventStream: EventStream = this.capture as EventSource
                    val eventTarget = this.entrancePoint as EventTarget
                    val collector = SyncEventContinuation(eventTarget, 7)
                    this.started = true
                    if (eventStream.subscribe(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    StringResources.throwOnFailure(result)
                }
                // Going on past the subscription is treated as impossible via Errors.unreachable;
                // the null return only satisfies the return type.
                Errors.unreachable()
                return null
            }
        }
    }
}
