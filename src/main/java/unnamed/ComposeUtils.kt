/*
 * Top-level Android Compose helpers and screen widgets. The helpers cover bitmap conversion, a
 * handler factory, coroutine delay and frame waiting, focus and layout-coordinate queries, and
 * array copying for collections. The widgets include a header scaffold, a top bar, a notification
 * list and several icon buttons. Every composable follows the same shape: it opens a restart
 * group, builds a dirty bitmask from `changed` plus its own per-parameter comparisons, then either
 * emits nodes or skips to the group end, and finally registers a restart lambda that calls it
 * again with the same arguments. Widgets build on each other: the header scaffold scrolls through
 * applyTheme with a state from rememberLazyItems, and ThemedContainer forwards to ProfileAvatar,
 * which relies on rememberViewHolder and DefaultValue. Remembered values are read with
 * rememberedValue in a fixed order on every composition, so adding, removing or reordering a
 * remember step changes which slot each read receives.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.compose.ui.platform.LocalView
import java.lang.reflect.InvocationTargetException
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Horizontal bias values at the two ends of the range, -1 on this line and 1 on the next.
 */
val NegativeDp: HorizontalBias = HorizontalBias(-1.0f)

val PositiveDp: HorizontalBias = HorizontalBias(1.0f)

/**
 * Shared zero-length array that toObjectArray returns for empty collections. A zero-length array
 * holds no elements for a caller to overwrite, so one instance serves every call.
 */
val EMPTY_ARRAY: Array<Any?> = arrayOfNulls<Any?>(0)

/**
 * Built with false as its second argument, where DefaultValue builds its handlers with true.
 */
val DefaultSaver: ActionHandler2 = ActionHandler2(823803337, false, IndexedLambda(11.toByte()))

val COMMANDS: ProcessTextActivities = ProcessTextActivities(28.toByte())

val ImmediateHolder: ProcessTextAction = ProcessTextAction(2.toByte())

val SnapshotHolder: StateHolder = StateHolder()

val RegisterCommand = CommandSpec("register", -1, 1L, true)

/**
 * Holds RegisterCommand and a second spec built with the same three trailing arguments, so the two
 * entries differ only in their name string.
 */
val RememberKey: Array<CommandSpec> = arrayOf(
    RegisterCommand,
    CommandSpec("unregister", -1, 1L, true)
)

fun Drawable.drawableToBitmap(
    config: Bitmap.Config?,
    size: TargetSize,
    scale: ScaleMode,
    maxSize: TargetSize,
    allowInexactSize: Boolean
): Bitmap {
    // Fast path: a BitmapDrawable can hand back its own bitmap when neither a conversion nor a
    // rescale is needed, which avoids an allocation and a draw.
    if (this is BitmapDrawable) {
        val bitmap = this.bitmap
        // A null or hardware config is replaced by ARGB_8888, because the fallback path draws
        // through a Canvas and cannot target a hardware bitmap. The same rule is repeated at
        // createBitmap so both paths agree on the config.
        val safeConfig =
            if (config != null && !config.isHardware()) config else Bitmap.Config.ARGB_8888
        if (bitmap.config == safeConfig) {
            // When the caller accepts an inexact size, a matching config is enough, and the bitmap
            // is returned without any scale being computed.
            if (allowInexactSize) {
                return bitmap
            }
            // dstSize packs two ints into one Long: the high 32 bits carry the width and the low
            // 32 bits the height. They are unpacked with shr 32 and a 0xffffffff mask before
            // sizeMultiplier uses them.
            val dstSize = DecodeMath.dstSize(bitmap.width, bitmap.height, size, scale, maxSize)
            val sizeMultiplier = DecodeMath.sizeMultiplier(
                bitmap.width,
                bitmap.height,
                (dstSize shr 32).toInt(),
                (dstSize and 0xffffffffL).toInt(),
                scale,
                maxSize
            )
            // Only a multiplier of exactly 1.0 reuses the bitmap. Any other value, however close,
            // falls through and redraws at the new size.
            if (sizeMultiplier == 1.0) {
                return bitmap
            }
        }
    }
    // mutate() gives this drawable its own state before its bounds are changed, so other drawables
    // loaded from the same resource are not affected by the temporary bounds.
    val dw = this.mutate()
    // An intrinsic size of zero or less falls back to 512; a ColorDrawable, for example, reports
    // -1. Here h holds the intrinsic width and w the intrinsic height, and they reach DecodeMath
    // in that order.
    val h = DrawableSizes.width(dw).let { if (it <= 0) 512 else it }
    val w = DrawableSizes.height(dw).let { if (it <= 0) 512 else it }
    val dstSize = DecodeMath.dstSize(h, w, size, scale, maxSize)
    val scale2 = DecodeMath.sizeMultiplier(
        h,
        w,
        (dstSize shr 32).toInt(),
        (dstSize and 0xffffffffL).toInt(),
        scale,
        maxSize
    )
    // Worked example: a 100 by 50 drawable with a multiplier of 2.0 gives a 200 by 100 bitmap.
    // MathUtil.roundToInt turns fractional products, such as 100 times 0.333, into whole pixels.
    val finalWidth = MathUtil.roundToInt(h * scale2)
    val finalHeight = MathUtil.roundToInt(scale2 * w)
    val va = Bitmap.createBitmap(
        finalWidth,
        finalHeight,
        if (config != null && !config.isHardware()) config else Bitmap.Config.ARGB_8888
    )
    // The current bounds are saved because draw() renders into whatever bounds are set. The bounds
    // are stretched to the full bitmap for the draw, then restored so the caller's placement of
    // this drawable is unchanged.
    val sl = dw.bounds.left
    val st = dw.bounds.top
    val sr = dw.bounds.right
    val sb = dw.bounds.bottom
    dw.setBounds(0, 0, finalWidth, finalHeight)
    dw.draw(Canvas(va))
    dw.setBounds(sl, st, sr, sb)
    return va
}

/**
 * From API 28 the platform's async factory is used. Below that, the three-argument Handler
 * constructor is found and invoked by reflection with true as its boolean. If that constructor
 * cannot be found, accessed or instantiated, a warning is logged and a plain Handler(looper) is
 * returned.
 */
fun createHandler(looper: Looper): Handler {
    return if (Build.VERSION.SDK_INT >= 28) {
        HandlerApi28.createAsync(looper)
    } else try {
        Handler::class.java
            .getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
            .newInstance(looper, null, java.lang.Boolean.TRUE)
    } catch (e: IllegalAccessException) {
        Log.w(
            "HandlerCompat",
            "Unable to invoke Handler(Looper, Callback, boolean) constructor", e
        )
        Handler(looper)
    } catch (e: InstantiationException) {
        Log.w(
            "HandlerCompat",
            "Unable to invoke Handler(Looper, Callback, boolean) constructor", e
        )
        Handler(looper)
    } catch (e: NoSuchMethodException) {
        Log.w(
            "HandlerCompat",
            "Unable to invoke Handler(Looper, Callback, boolean) constructor", e
        )
        Handler(looper)
    } catch (e: InvocationTargetException) {
        // An exception thrown inside the constructor is unwrapped. A RuntimeException or Error
        // cause is rethrown as it is; any other cause, including null, is wrapped in a
        // RuntimeException, so callers never receive an InvocationTargetException.
        val invocationCause = e.cause
        if (invocationCause is RuntimeException) {
            throw invocationCause
        } else if (invocationCause is Error) {
            throw invocationCause
        }
        throw RuntimeException(invocationCause)
    }
}

/**
 * Suspends for [time] milliseconds; returns the suspension marker while suspended.
 */
fun delay(time: Long, continuation: Continuation<Any?>): Any? {
    // A time of zero or less returns Unit at once without suspending, so delay(0) and negative
    // values never yield.
    if (time > 0L) {
        // The suspension is built on the intercepted continuation, so the resume issued by the
        // scheduler goes through the caller's interceptor.
        val cont = CancellableSuspension(1, NodeUtils.intercepted(continuation))
        cont.initCancellability()
        // Long.MAX_VALUE means wait without limit: no resume is scheduled, so only an outside
        // completion of cont ends the wait.
        if (time < Long.MAX_VALUE) {
            // The scheduler comes from the monotonicFrameClock lookup further down: the context's
            // DelayHandler if one is present, otherwise the shared default instance.
            cont.context.monotonicFrameClock.scheduleResumeAfterDelay(time, cont)
        }
        // While waiting, getResult returns COROUTINE_SUSPENDED, which is passed up so the caller's
        // state machine suspends. Any other result means cont already completed, and Unit is
        // returned.
        val result = cont.getResult()
        if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result
        }
    }
    return Unit
}

/**
 * Each of the three key-preview helpers appends its own element type holding onKeyEvent, so
 * calling two of them stacks two separate elements on the chain.
 */
fun ComposeModifier.onKeyPreview(
    onKeyEvent: Lambda1
): ComposeModifier = then(KeyPreviewElement(onKeyEvent))

fun ComposeModifier.onKeyPreviewDown(
    onKeyEvent: Lambda1
): ComposeModifier = then(KeyPreviewDownElement(onKeyEvent))

fun ComposeModifier.onKeyPreviewUp(
    onKeyEvent: Lambda1
): ComposeModifier = then(KeyPreviewUpElement(onKeyEvent))

/**
 * Reaches the focus owner through hard casts: the owner to OwnerView and its focusOwner to
 * FocusOwnerImpl. Any other owner type makes a cast throw ClassCastException. An active target
 * that is no longer attached is reported as null.
 */
fun FocusTargetHolder.findFocusedNode(): FocusTargetHolder? {
    val alpha = ((NodeUtils.requireOwner(this) as OwnerView)
        .focusOwner as FocusOwnerImpl)
        .activeFocusTarget()

    return alpha?.takeIf { it.isAttached }
}

/**
 * Walks up to the topmost coordinates, then past every coordinator that wraps it.
 */
fun LayoutCoords.findDeepestTail(): LayoutCoords {
    var current = this
    var parent = current.parentLayoutCoordinates()
    while (parent != null) {
        current = parent
        parent = current.parentLayoutCoordinates()
    }
    // Coordinates that are not a NodeCoordinator have no wrappedBy chain, so the topmost
    // coordinates are returned unchanged.
    val coordinator = current as? NodeCoordinator ?: return current
    var result: NodeCoordinator = coordinator
    var next = coordinator.wrappedBy
    // Each wrappedBy step moves one coordinator outward. The loop stops at the coordinator wrapped
    // by nothing, which focusedRect and boundsInRoot use as their reference.
    while (next != null) {
        result = next
        next = result.wrappedBy
    }
    return result
}

/**
 * Returns FloatRect.Zero when this holder is detached, or when the outermost coordinates are
 * missing or detached. Otherwise it passes those coordinates to focusRect.
 */
fun FocusTargetHolder.focusedRect(): FloatRect {
    if (!isAttached) return FloatRect.Zero
    val bottomMost = coordinator?.findDeepestTail()?.takeIf { it.isAttached() }
    return if (bottomMost != null) {
        focusRect(bottomMost)
    } else {
        FloatRect.Zero
    }
}

/**
 * Wraps the handle in a new FocusRequesterModifier on every read, so each access allocates a fresh
 * modifier instance.
 */
val FocusRequesterHandle.asModifierElement: ComposeModifier
    get() = FocusRequesterModifier(this)

/**
 * Depth-first search for the first attached focus target that is active, an active parent or captured.
 */
fun FocusTargetHolder.findFocusTarget(): FocusTargetHolder? {
    // The traversal runs only for attached nodes; a detached holder falls through to the final
    // return of null without visiting anything.
    val attached = this.node.isAttached
    if (attached) {
        if (!attached) {
            Checks.illegalState("visitChildren called on an unattached node")
        }
        // Explicit stack of pending nodes, starting with room for 16 entries. Using a stack
        // instead of recursion keeps deep modifier trees from growing the call stack.
        val stack = NodeVector(arrayOfNulls<ModifierNode>(16))
        val root = this.node
        // If the root has a child link, that child is pushed; otherwise NodeUtils.addChildrenTo
        // fills the stack from the root.
        val first = root.child
        if (first == null) {
            NodeUtils.addChildrenTo(stack, root)
        } else {
            stack.add(first)
        }
        while (true) {
            var size = stack.size
            // An empty stack means every pending node was searched without a match.
            if (size == 0) {
                return null
            }
            size--
            val popped = stack.removeAt(size) as ModifierNode
            // When a popped node's aggregateChildKindSet lacks bit 0x400, its own chain is not
            // walked; only its children are pushed for later.
            if ((popped.aggregateChildKindSet and 0x400) == 0) {
                NodeUtils.addChildrenTo(stack, popped)
                continue
            }
            var current: ModifierNode? = popped
            while (current != null) {
                // The chain is followed through child links to the first node whose kindSet has
                // bit 0x400. That node and its delegates are examined, and the break then abandons
                // the rest of the chain; nothing below it is pushed.
                if ((current.kindSet and 0x400) != 0) {
                    var branches: NodeVector? = null
                    while (current != null) {
                        if (current is FocusTargetHolder) {
                            if (current.node.isAttached) {
                                // focusState ordinals 0, 1 and 2 return this holder at once.
                                // Ordinal 3 lets the search go on to the remaining branches. Any
                                // other ordinal goes to noWhenBranchMatched and returns null.
                                val ordinal = current.focusState().ordinal
                                if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                    return current
                                }
                                if (ordinal != 3) {
                                    Errors.noWhenBranchMatched()
                                    return null
                                }
                            }
                        } else if ((current.kindSet and 0x400) != 0 && current is DelegatingModifierNode) {
                            // Delegating nodes are expanded. If exactly one delegate carries bit
                            // 0x400, the loop continues on it directly. With two or more, the
                            // first match and every later match are saved in branches and visited
                            // one at a time.
                            var delegate = current.delegate
                            var numberOfBranches = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x400) != 0) {
                                    if (++numberOfBranches == 1) {
                                        current = delegate
                                    } else {
                                        if (branches == null) {
                                            branches = NodeVector(arrayOfNulls<ModifierNode>(16))
                                        }
                                        if (current != null) {
                                            branches.add(current)
                                            current = null
                                        }
                                        branches.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            // With a single matching delegate, current already points at it, so
                            // the inner loop restarts on it without touching branches.
                            if (numberOfBranches == 1) {
                                continue
                            }
                        }
                        // popOrNull supplies the next saved delegate. When it yields null, the
                        // inner loop ends and control returns to the outer stack.
                        current = NodeUtils.popOrNull(branches)
                    }
                    break
                }
                current = current.child
            }
        }
    }
    return null
}

/**
 * Looks up the element stored under Alignments.interceptorKey. If it is absent or not a
 * DelayHandler, the shared default instance is used, so delay always has a scheduler.
 */
val CoroutineContext.monotonicFrameClock: DelayHandler
    get() = get(Alignments.interceptorKey) as? DelayHandler ?: DefaultDelayHolder.instance

fun isDebugLayoutEnabled(): Boolean {
    try {
        // The reflected class and method are cached in OwnerView's static fields, so once a lookup
        // succeeds, later calls skip it and only invoke.
        if (OwnerView.systemPropertiesClass == null) {
            OwnerView.systemPropertiesClass = Class.forName("android.os.SystemProperties")
        }
        if (OwnerView.getBooleanMethod == null) {
            val cls = OwnerView.systemPropertiesClass
            OwnerView.getBooleanMethod =
                cls?.getDeclaredMethod("getBoolean", String::class.java, Boolean::class.javaPrimitiveType)
        }
        // Reads the system property debug.layout with false as the default. A null or non-Boolean
        // result is unequal to true and yields false.
        val isEnabled =
            OwnerView.getBooleanMethod?.invoke(null, "debug.layout", false) as? Boolean
        return Equality.areEqual(isEnabled, true)
    } catch (exception: Exception) {
        return false
    }
}

/**
 * True only when the coordinator and its layout node both exist and the node is both placed and
 * attached to an owner. A missing coordinator or layout node makes the comparison with true fail,
 * which gives false.
 */
val FocusTargetHolder.hasVisibleLayout: Boolean
    get() {
        return this.coordinator?.let {
            it.layoutNode?.isPlaced()
        } == true && this.coordinator?.let {
            it.layoutNode?.isAttachedToOwner()
        } == true
    }

/**
 * Returns false for each of the eight listed names, compared without regard to case, so
 * "connection" and "CONNECTION" both give false. Any other name gives true. Null also gives true,
 * because equals with a null argument is false for every entry.
 */
fun String?.isEndToEndHeader(): Boolean =
    !"Connection".equals(this, true) && !"Keep-Alive".equals(this, true) &&
        !"Proxy-Authenticate".equals(this, true) &&
        !"Proxy-Authorization".equals(this, true) &&
        !"TE".equals(this, true) && !"Trailers".equals(this, true) &&
        !"Transfer-Encoding".equals(this, true) && !"Upgrade".equals(this, true)

/**
 * HARDWARE exists only from API 26, so older devices always get false without reading the
 * constant. A null receiver also gives false.
 */
fun Bitmap.Config?.isHardware(): Boolean {
    return Build.VERSION.SDK_INT >= 26 && this == Bitmap.Config.HARDWARE
}

/**
 * The standalone form fills the first callback slot of NodeCallbackElement and leaves the second
 * null.
 */
fun onDragStarted(
    enabledWhenDsDescription: Lambda1
): ComposeModifier = NodeCallbackElement(
    enabledWhenDsDescription,
    null
)

/**
 * The extension does the reverse of the standalone form: it fills the second slot, leaves the
 * first null and chains onto the receiver.
 */
fun ComposeModifier.onDragStarted(
    onDragStartRemote: Lambda1
): ComposeModifier = then(
    NodeCallbackElement(
        null,
        onDragStartRemote
    )
)

/**
 * Two remembered slots are read in a fixed order. First comes the holder, rebuilt whenever the
 * current LocalView differs from the one seen last time. Then comes the effect lambda, rebuilt
 * whenever the holder instance changes. Reordering these reads would pair each value with the
 * wrong slot.
 */
fun UnitCallback.rememberViewHolder(composer: ComposerState, changed: Int): ViewHolderRef {
    val view = composer.consume(LocalView) as View
    val viewChanged = composer.changed(view)
    var remembered = composer.rememberedValue()
    val empty = ComposeMarkers.EMPTY
    if (viewChanged || remembered === empty) {
        // The receiver callback is stored in the holder together with the view; the middle
        // constructor argument is null.
        remembered = ViewHolderRef(view, null, this)
        composer.updateRememberedValue(remembered)
    }
    val holder = remembered as ViewHolderRef
    val holderChanged = composer.changedInstance(holder)
    var onSet = composer.rememberedValue()
    if (holderChanged || onSet === empty) {
        onSet = DisposableLambda(holder, 3.toByte())
        composer.updateRememberedValue(onSet)
    }
    // Hands the holder and its remembered lambda to ModifierHelpers.disposableEffect, then returns
    // the same holder the effect was registered with.
    ModifierHelpers.disposableEffect(holder, onSet as Lambda1, composer)
    return holder
}

/**
 * Remembers a composable lambda holder and, when its block changes, invalidates the scopes that read it.
 */
fun DefaultValue(key: Int, block: Any, composer: ComposerState): ActionHandler2 {
    // The handler is created only on first composition. Later calls reuse the same instance and
    // only swap its block, so the identity that callers capture stays stable.
    var remembered = composer.rememberedValue()
    if (remembered === ComposeMarkers.EMPTY) {
        remembered = ActionHandler2(key, true, block)
        composer.updateRememberedValue(remembered)
    }
    val handler = remembered as ActionHandler2

    handler.apply {
        if (Equality.areEqual(this.block, block).not()) {
            val hadBlock = this.block != null
            this.block = block
            // Invalidation happens only when a block was already present and the handler is
            // tracked. The first assignment into an empty block, and any change on an untracked
            // handler, update silently.
            if (hadBlock && tracked) {
                // The single scope is invalidated through its owner and cleared. Then every scope
                // in the scopes set is invalidated the same way, and the set is emptied.
                val current = scope
                if (current != null) {
                    current.owner?.invalidate(current, null)
                    scope = null
                }
                scopes?.apply {
                    forEach { dispatcher ->
                        dispatcher as RecomposeScopeRef
                        dispatcher.owner?.let { controller ->
                            controller.invalidate(dispatcher, null)
                        }
                    }
                    clear()
                }
            }
        }
        return this
    }
}

/**
 * changedInt(0) compares a constant, so the factory is normally created once, on first composition
 * when the slot is EMPTY. The factory, an empty input array and ScrollStateRef.saver then go to
 * SaveableHelpers.rememberSaveable, which supplies the state.
 */
fun rememberLazyItems(composer: ComposerState): ScrollStateRef {
    val inputs = arrayOfNulls<Any?>(0)
    val changed = composer.changedInt(0)
    var remembered = composer.rememberedValue()
    if (changed || remembered === ComposeMarkers.EMPTY) {
        remembered = FactoryLambda(12.toByte())
        composer.updateRememberedValue(remembered)
    }
    val factory = remembered as UnitCallback
    return SaveableHelpers.rememberSaveable(inputs, ScrollStateRef.saver, factory, composer, 0) as ScrollStateRef
}

/**
 * A null response, or one with no body, is returned unchanged. Otherwise a copy is built with its
 * body set to null, and the receiver keeps its own body.
 */
fun okhttp3.Response?.withoutBody(): okhttp3.Response? {
    if (this != null && this.body != null) {
        val builder = this.newBuilder()
        builder.body(null)
        return builder.build()
    }
    return this
}

/**
 * Copies by iterating instead of trusting size alone. An iterator that yields fewer elements trims
 * the result to the count seen; one that yields more grows the array by about half each time it
 * fills.
 */
fun Collection<*>.toObjectArray(): Array<Any?> {
    val length = this.size
    // An empty collection returns the shared EMPTY_ARRAY instead of allocating.
    if (length == 0) {
        return EMPTY_ARRAY
    }
    val iterator = this.iterator()
    if (!iterator.hasNext()) {
        return EMPTY_ARRAY
    }
    var result = arrayOfNulls<Any?>(length)
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) {
                return result
            }
            // Growth example: after 4 slots are filled, (4*3+1) ushr 1 = 6. If the arithmetic
            // overflows to a value not above i, the size jumps to 2147483645, and an array already
            // that long throws OutOfMemoryError.
            var newSize = (i * 3 + 1) ushr 1
            if (newSize <= i) {
                newSize = 2147483645
                if (i >= 2147483645) {
                    throw OutOfMemoryError()
                }
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            return result.copyOf(i)
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun Collection<*>.toTypedArray(array: Array<Any?>): Array<Any?> {
    // Fills the caller's array when it is long enough. Otherwise it allocates a new array with the
    // same component type, growing it further if the iterator yields more than size elements.
    val length = this.size
    var i = 0
    // Empty collection: a non-empty destination gets null at index 0 to mark the end and is
    // returned. A zero-length destination is returned as it is.
    if (length == 0) {
        if (array.isNotEmpty()) {
            array[0] = null
            return array
        }
    } else {
        val iterator = this.iterator()
        if (iterator.hasNext()) {
            var result: Array<Any?> = if (length <= array.size) {
                array
            } else {
                // The array is created by reflection from array's runtime component type, so a
                // String[] destination yields a String[] result rather than an Object[].
                java.lang.reflect.Array.newInstance(array.javaClass.componentType, length) as Array<Any?>
            }
            while (true) {
                // next counts the elements stored after this step. When it reaches the array
                // length and elements remain, the array grows as in toObjectArray; next = 4 gives
                // a new length of 6.
                val next = i + 1
                result[i] = iterator.next()
                if (next >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    var newSize = (next * 3 + 1) ushr 1
                    if (newSize <= next) {
                        newSize = 2147483645
                        if (next >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    // Fewer elements than the array can hold: when writing into the caller's
                    // array, the slot after the last element is set to null. For example, 3
                    // elements in a length-10 array leave index 3 null. An array that was
                    // allocated here is trimmed to next instead.
                    return if (result === array) {
                        array[next] = null
                        array
                    } else result.copyOf(next)
                }
                i = next
            }
        }
        // Reached when size was non-zero but the iterator was already empty; handled like an empty
        // collection.
        if (array.isNotEmpty()) array[0] = null
    }
    return array
}

/**
 * Builds a vertical scroll chain from one ScrollStateRef, in this order: a graphics layer clipped
 * to ScrollClip.clipShape, the scrollable node using the state's interactionState, then
 * ScrollStateElement. Both boolean flags passed to ScrollableNodeElement are fixed at true.
 */
fun ComposeModifier.applyTheme(themeConfig: ScrollStateRef): ComposeModifier {
    val composableBackgroundColor = themeConfig.interactionState
    return then(EmptyModifier.INSTANCE.withGraphicsLayer(ScrollClip.clipShape))
        .then(
            ScrollableNodeElement(
                null,
                null,
                composableBackgroundColor,
                ScrollOrientation.Vertical,
                themeConfig,
                true,
                true
            )
        )
        .then(ScrollStateElement(themeConfig))
}

fun AsyncImageRequest(
    model: ImageModelState,
    vm: String,
    loader: ComposeModifier,
    state: Lambda1,
    contentScale: AlignmentSpec,
    labels: ContentScaleMode,
    composer: ComposerState,
    changed: Int,
    changed1: Int
) {
    // Restart group with a fixed key. Every group opened between here and endRestartGroup must be
    // closed in matching order, in every branch, or the composer's groups fall out of step.
    composer.startRestartGroup(1236588022)
    // Each parameter owns a 3-bit slot at shifts 0, 3, 6 and onward. It contributes 4 when the
    // composer reports a change and 2 when not. Constant arguments such as null, 1.0f and 1 still
    // fill their slots. Example: a changed model with an unchanged vm gives 4 | 16 in the low
    // bits.
    val dirty = changed or (if (composer.changed(model)) 4 else 2) or (if (composer.changed(vm)) 32 else 16) or
        (if (composer.changed(loader)) 256 else 128) or (if (composer.changedInstance(state)) 2048 else 1024) or
        (if (composer.changedInstance(null)) 16384 else 8192) or
        (if (composer.changed(contentScale)) 131072 else 65536) or
        (if (composer.changedFloat(1.0f)) 8388608 else 4194304) or
        (if (composer.changed(null)) 67108864 else 33554432) or
        (if (composer.changedInt(1)) 536870912 else 268435456)
    // dirty1 covers the tenth argument. It is compared here only when the caller left bits 6 clear
    // in changed1; otherwise the caller's bits are kept as they are.
    val dirty1 = if ((changed1 and 6) == 0) changed1 or (if (!composer.changedBoolean(true)) 2 else 4) else changed1
    // The mask 0x12492493 and the pattern 306783378 (0x12492492) differ only in bit 0. The second
    // argument is therefore false only when every masked bit matches the pattern and dirty1's low
    // two bits equal 2; otherwise the body runs.
    if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 3) != 2)) {
        var imageRequest = model.request
        val filterQuality = ImageDefaults.defaultFilterQuality
        composer.startReplaceGroup(-329318062)
        composer.startReplaceGroup(-1008942344)
        // A request that already defines a sizeResolver is used as it is. The three endGroup calls
        // close this group and the two opened just above, and the else branch closes the same
        // three.
        if (imageRequest.defined.sizeResolver != null) {
            composer.startReplaceGroup(-1008902292)
            composer.endGroup(false)
            composer.endGroup(false)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1008854118)
            // The resolver depends only on whether labels equals ContentScaleValues.none. True
            // selects SizeResolverSpec.ORIGINAL; false builds a SizeResolverImpl seeded with the
            // default size and an empty waiter list. It is rebuilt only when that boolean flips.
            val resolvedLabels = Equality.areEqual(labels, ContentScaleValues.none)
            val labelsChanged = composer.changedBoolean(resolvedLabels)
            var remembered = composer.rememberedValue()
            val empty = ComposeMarkers.EMPTY
            if (labelsChanged || remembered === empty) {
                if (resolvedLabels) {
                    remembered = SizeResolverSpec.ORIGINAL
                } else {
                    val resolver = SizeResolverImpl()
                    remembered = resolver
                    resolver.size = ImageDefaults.defaultSize
                    resolver.waiters = ArrayList<Any?>()
                }
                composer.updateRememberedValue(remembered)
            }
            val resolvedLoader = remembered as SizeResolverSpec
            // Kotlin's or evaluates both sides, so both keys are compared and recorded even when
            // the first already reports a change. The request is then rebuilt with the chosen
            // resolver.
            val requestChanged = composer.changed(imageRequest) or composer.changed(resolvedLoader)
            var arState = composer.rememberedValue()
            if (requestChanged || arState === empty) {
                val builder = ImageRequestData.newBuilder(imageRequest)
                builder.sizeResolver = resolvedLoader
                arState = builder.build()
                composer.updateRememberedValue(arState)
            }
            imageRequest = arState as ImageRequestData
            composer.endGroup(false)
            composer.endGroup(false)
            composer.endGroup(false)
        }
        // Unsupported inputs are rejected before any node is emitted. An unbuilt builder, a set
        // target or a lifecycle extra goes to Failures.illegalArgument. Bitmap, vector and painter
        // data go to ImageDefaults.unsupportedData, followed by a thrown NullPointerException.
        val data = imageRequest.data
        if (data is ImageRequestBuilder) {
            Failures.illegalArgument("Unsupported type: ImageRequest.Builder. Did you forget to call ImageRequest.Builder.build()?")
            return
        }
        if (data is BitmapImage) {
            ImageDefaults.unsupportedData("ImageBitmap")
            throw NullPointerException()
        }
        if (data is VectorImage) {
            ImageDefaults.unsupportedData("ImageVector")
            throw NullPointerException()
        }
        if (data is PainterBase) {
            ImageDefaults.unsupportedData("Painter")
            throw NullPointerException()
        }
        if (imageRequest.target != null) {
            Failures.illegalArgument("request.target must be null.")
            return
        }
        if (ModifierHelpers.getExtra(imageRequest, RequestExtras.lifecycleKey) != null) {
            Failures.illegalArgument("request.lifecycle must be null.")
            return
        }
        val listener = model.listener
        val imageLoader = model.imageLoader
        val previewHandler: PreviewHandler?
        if (composer.consume(InspectionLocals.inspectionMode) as Boolean) {
            composer.startReplaceGroup(2019030948)
            previewHandler = composer.consume(PreviewLocals.previewHandler) as PreviewHandler?
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(2019088453)
            composer.endGroup(false)
            previewHandler = null
        }
        // The image painter element is appended after the caller's modifier chain, so everything
        // the caller supplied comes before it.
        val finalModifier = loader.then(
            ImagePainterElement(imageRequest, listener, imageLoader, state, contentScale, labels, previewHandler, vm)
        )
        val measurePolicy = LayoutPolicy.INSTANCE
        val hash = composer.compoundKeyHash.hashCode()
        val materialized = ComposedModifiers.materialize(composer, finalModifier)
        val localMap = composer.currentCompositionLocalMap()
        val factory = UiNodeSetters.constructor
        // Emits one layout node: it is created when inserting and reused on recomposition. Its
        // measure policy, local map and modifier are then set in that order.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, measurePolicy)
        NodeUpdater.set(composer, UiNodeSetters.setLocalMap, localMap)
        NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized)
        val setHash = UiNodeSetters.setCompositeKeyHash
        // The compound key hash is written only when inserting or when the stored value differs,
        // so an unchanged hash is not rewritten on each recomposition.
        if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), hash)) {
            ComposeInternals.updateCompositeKey(hash, composer, hash, setHash)
        }
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    // endRestartGroup returns null when this call has no restart scope. Otherwise the scope
    // receives a lambda that calls this function again with the same arguments and change masks.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ImageRestart(model, vm, loader, state, contentScale, labels, changed, changed1)
    }
}

fun SettingsContent(state: InputState, content: ActionHandler2, composer: ComposerState, changed: Int) {
    composer.startRestartGroup(2080741862)
    // A slot is compared here only when the caller left its bits clear: state under 6, content
    // under 0x30. Example: changed = 0 with a new state and the same content gives 4 | 16 = 20,
    // and 20 and 0x13 = 16, not 18, so the body runs.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changedInstance(state)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // dirty and 0x7e passes both parameter slots on to ProvideTheme and drops bit 0.
        ThemeHelpers.ProvideTheme(state, content, composer, dirty and 0x7e)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ThemeRestart(state, content, changed, 1.toByte())
    }
}

fun TextTitle(
    text: String,
    modifier: ComposeModifier,
    fontWeight: Int,
    composer: ComposerState,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(961237282)
    var align = fontWeight
    // The modifier slot is marked with 0x30 without being compared. The align slot is compared
    // only when the caller supplied it (defaults bit 4 clear), giving 256 when it changed and 128
    // when not.
    val dirtyBase = (if ((changed and 6) == 0) changed or (if (composer.changed(text)) 4 else 2) else changed) or 0x30
    val alignBits = if ((defaults and 4) == 0 && composer.changedInt(align)) 256 else 128
    var dirty = dirtyBase or alignBits
    val resolved: ComposeModifier
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        composer.startDefaults()
        // When changed has bit 0 set and the composer's defaults are still valid, default
        // evaluation is skipped and the caller's modifier is kept.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            if ((defaults and 4) != 0) {
                dirty = dirty and 0x380.inv()
            }
            resolved = modifier
        } else {
            val alignDefault = defaults and 4
            val base = EmptyModifier.INSTANCE
            if (alignDefault != 0) {
                // A defaulted align clears its dirty slot (mask 0x380) and takes the value 3.
                dirty = dirty and 0x380.inv()
                align = 3
            }
            resolved = base
        }
        composer.endDefaults()
        val style = TextStyles.captionStyle
        // The flags pass the text slot through as dirty and 0xe, and shift the align slot down by
        // 6 bits to where BasicLabel expects it.
        TextComposables.BasicLabel(
            text, resolved, Palette.subtle, 0L, 0L, TextAlignValue(align), 0L, 0, false, 0, 0, style, composer,
            dirty and 0xe or 0x1b0, dirty shr 6 and 0xe or 0xc00000, 130040
        )
    } else {
        composer.skipToGroupEnd()
        resolved = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart lambda carries the resolved align and modifier together with the original
        // defaults mask.
        scope.updateBlock = TitleRestart(text, resolved, align, changed, defaults)
    }
}

/**
 * Screen scaffold: optional back link, the "ElvaDex" title and a card hosting [content].
 */
fun ElvaDexHeader(
    modifier: ComposeModifier,
    onBack: UnitCallback?,
    title: String,
    content: ActionHandler2,
    composer: ComposerState,
    changed: Int,
    defaults: Int
) {
    val start = Alignments.start
    composer.startRestartGroup(2060496514)
    // The modifier slot is always marked with 6 without comparison. onBack is compared only when
    // the caller supplied it, and the title slot is fixed by ORing 0x180.
    val withModifier = changed or 6
    val backDefault = defaults and 2
    val withBack: Int
    var back: UnitCallback?
    if (backDefault != 0) {
        // When onBack is defaulted (defaults bit 2), its slot is marked with 0x36, and inside the
        // body back is forced to null, so no back row is drawn.
        withBack = changed or 0x36
        back = onBack
    } else {
        back = onBack
        withBack = withModifier or (if (composer.changedInstance(onBack)) 32 else 16)
    }
    val dirty = withBack or 0x180
    val resolvedTitle: String
    val resolvedModifier: ComposeModifier
    // Content is never compared here. Skipping needs the masked bits to equal 1170 (0x492), so it
    // depends on the caller having set bit 10 of changed.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        if (backDefault != 0) {
            back = null
        }
        // Dark mode is read once. It decides the values handed to the graphics layer lambdas: -1
        // versus 0 for the brand title, and 0.4 versus 0 for the card.
        val dark = SaveableHelpers.isDarkMode(composer)
        val fillSize = SizeModifiers.fillMaxSize
        val insetViews = InsetViews.viewCache
        // Outer column: fills the screen, pads for the system bars, scrolls vertically through
        // applyTheme with the state from rememberLazyItems, then takes padding of 20 and 32.
        val outer = LayoutHelpers.paddingSymmetric(
            InsetModifiers.windowInsetsPadding(fillSize, InsetsHolders.current(composer).systemBars)
                .applyTheme(rememberLazyItems(composer)),
            20.0f,
            32.0f
        )
        val centered = Alignments.centerHorizontally
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.center, centered, composer, 54)
        val hash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = ComposedModifiers.materialize(composer, outer)
        val factory = UiNodeSetters.constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = UiNodeSetters.setMeasurePolicy
        NodeUpdater.set(composer, setPolicy, columnPolicy)
        val setLocalMap = UiNodeSetters.setLocalMap
        NodeUpdater.set(composer, setLocalMap, localMap)
        val setHash = UiNodeSetters.setCompositeKeyHash
        NodeUpdater.setCompositeHash(composer, hash, setHash)
        val reuse = UiNodeSetters.reuseHandler
        NodeUpdater.applyReuse(composer, reuse)
        val setModifier = UiNodeSetters.setModifier
        NodeUpdater.set(composer, setModifier, materialized)
        val base = EmptyModifier.INSTANCE
        // Both branches open a replace group under different keys, and the shared endGroup(false)
        // after the if closes whichever one was opened. The back row's own node is closed by
        // endGroup(true) inside the branch.
        if (back != null) {
            composer.startReplaceGroup(-859664548)
            val backRow = LayoutHelpers.paddingSidesDefaults(SizeModifiers.fillMaxWidth, 0.0f, 0.0f, 0.0f, 8.0f, 7)
            val backPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, start, composer, 48)
            val backHash = composer.compoundKeyHash.hashCode()
            val backLocalMap = composer.currentCompositionLocalMap()
            val backMaterialized = ComposedModifiers.materialize(composer, backRow)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, setPolicy, backPolicy)
            NodeUpdater.set(composer, setLocalMap, backLocalMap)
            NodeHelpers.setHashAndReuse(backHash, composer, setHash, composer, reuse)
            NodeUpdater.set(composer, setModifier, backMaterialized)
            val linkStyle = TextStyles.linkStyle
            val linkColor = Palette.secondary
            // The back label is clickable with back as its action; it sits in its own full-width
            // column with top arrangement.
            TextComposables.BasicLabel(
                "\u2039 Geri", ClickableModifiers.clickable(15, back, base, null, false), linkColor, 0L, 0L, null,
                0L, 0, false, 0, 0, linkStyle, composer, 390, 12582912, 131064
            )
            composer.endGroup(true)
        } else {
            composer.startReplaceGroup(-862148950)
        }
        composer.endGroup(false)
        val brandStyle = TextStyles.brandStyle
        val brandColor = Palette.primary
        val titleShift = if (dark) -1.0f else 0.0f
        TextComposables.BasicLabel(
            "ElvaDex", ModifierHelpers.graphicsLayerBlock(base, FloatLambda(titleShift, 3.toByte())), brandColor,
            0L, 0L, null, 0L, 0, false, 0, 0, brandStyle, composer, 390, 12582912, 131064
        )
        // The card fills the width up to a 460 limit given to widthInDefaults. It then gets a
        // graphics layer, a shape rounded by 20, a Palette.panel background and padding of 20 and
        // 24.
        val limited = SizeModifiers.widthInDefaults(SizeModifiers.fillMaxWidth, 460.0f, 1)
        val cardShift = if (dark) 0.4f else 0.0f
        val card = LayoutHelpers.paddingSymmetric(
            NodeUtils.background(
                ModifierHelpers.graphicsLayerBlock(limited, FloatLambda(cardShift, 3.toByte()))
                    .withGraphicsLayer(ShapeFactory.rounded(20.0f)),
                Palette.panel,
                MathUtil.rectangleShape
            ),
            20.0f,
            24.0f
        )
        // Card children are spaced by 10. content runs inside this column with
        // ColumnScopeHolder.INSTANCE as its scope.
        val cardPolicy = ColumnPolicies.columnMeasurePolicy(
            SpacedArrangement(10.0f, true, IndexedLambda(2.toByte())), start, composer, 6
        )
        val cardHash = composer.compoundKeyHash.hashCode()
        val cardLocalMap = composer.currentCompositionLocalMap()
        val cardMaterialized = ComposedModifiers.materialize(composer, card)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, setPolicy, cardPolicy)
        NodeUpdater.set(composer, setLocalMap, cardLocalMap)
        NodeHelpers.setHashAndReuse(cardHash, composer, setHash, composer, reuse)
        NodeUpdater.set(composer, setModifier, cardMaterialized)
        content.invoke(ColumnScopeHolder.INSTANCE, composer, 54)
        // Two endGroup(true) calls close the card node and then the outer column node, the reverse
        // of the order in which they were opened.
        composer.endGroup(true)
        composer.endGroup(true)
        // After a body pass, the restart lambda receives the fixed brand string and
        // EmptyModifier.INSTANCE. After a skipped pass, it receives the caller's title and
        // modifier.
        resolvedTitle = "ElvaDex"
        resolvedModifier = base
    } else {
        composer.skipToGroupEnd()
        resolvedModifier = modifier
        resolvedTitle = title
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = HeaderRestart(resolvedModifier, back, resolvedTitle, content, changed, defaults)
    }
}

fun PlainText(text: String, modifier: ComposeModifier, composer: ComposerState, changed: Int) {
    composer.startRestartGroup(1229842888)
    // The modifier slot is fixed at 0x30, so bit 4 is always set. Skipping then turns on bits 0
    // and 1 of changed: changed = 0 gives dirty and 0x13 = 16, so the body runs, while changed = 2
    // gives 18.
    val dirty = changed or 0x30
    val resolved: ComposeModifier
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val style = TextStyles.labelStyle
        val color = Palette.secondary
        resolved = EmptyModifier.INSTANCE
        TextComposables.BasicLabel(
            text, resolved, color, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 438, 12582912, 131064
        )
    } else {
        composer.skipToGroupEnd()
        resolved = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TextRestartLambda(text, resolved, changed, 0.toByte())
    }
}

fun LabeledValue(
    label: String,
    value: String,
    icon: UnitCallback,
    suffix: ComposeModifier,
    composer: ComposerState,
    changed: Int
) {
    composer.startRestartGroup(-1795354745)
    // Only icon is compared. The label and value slots come from changed as they are, and 0xc00
    // marks the fourth slot.
    val dirty = changed or (if (composer.changedInstance(icon)) 256 else 128) or 0xc00
    val resolved: ComposeModifier
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val fill = SizeModifiers.fillMaxWidth
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.center, Alignments.centerVertically, composer, 54)
        val hash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = ComposedModifiers.materialize(composer, fill)
        val factory = UiNodeSetters.constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, rowPolicy)
        NodeUpdater.set(composer, UiNodeSetters.setLocalMap, localMap)
        NodeUpdater.setCompositeHash(composer, hash, UiNodeSetters.setCompositeKeyHash)
        NodeUpdater.applyReuse(composer, UiNodeSetters.reuseHandler)
        NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized)
        val style = TextStyles.linkStyle
        TextComposables.BasicLabel(
            label, null, Palette.secondary, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 390, 12582912, 131066
        )
        // The value uses a bold copy of the link style. It is the only clickable part of the row
        // and invokes icon.
        val boldStyle = TextStyleSpec.copyOf(style, 0L, 0L, FontWeightValues.bold, null, null, 0L, 0L, null, 16773115)
        val color = Palette.primary
        val base = EmptyModifier.INSTANCE
        TextComposables.BasicLabel(
            value, ClickableModifiers.clickable(15, icon, base, null, false), color, 0L, 0L, null, 0L, 0, false, 0,
            0, boldStyle, composer, 390, 0, 131064
        )
        composer.endGroup(true)
        resolved = base
    } else {
        composer.skipToGroupEnd()
        resolved = suffix
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = UpdateScopeLambda(label, value, icon, resolved, changed, 0.toByte())
    }
}

fun SmallLabel(text: String, textSuffix: ComposeModifier, composer: ComposerState, changed: Int) {
    composer.startRestartGroup(876608548)
    val dirty = changed or 0x30
    val resolved: ComposeModifier
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val dark = SaveableHelpers.isDarkMode(composer)
        val style = TextStyles.subtitleStyle
        val color = Palette.primary
        // Dark mode passes -0.6 instead of 0 to the FloatLambda used for the label's graphics
        // layer.
        val shift = if (dark) -0.6f else 0.0f
        val layer = FloatLambda(shift, 3.toByte())
        val base = EmptyModifier.INSTANCE
        TextComposables.BasicLabel(
            text, ModifierHelpers.graphicsLayerBlock(base, layer), color, 0L, 0L, null, 0L, 0, false, 0, 0, style,
            composer, 390, 12582912, 131064
        )
        resolved = base
    } else {
        composer.skipToGroupEnd()
        resolved = textSuffix
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TextRestartLambda(text, resolved, changed, 1.toByte())
    }
}

fun NotificationBadge(
    count: Int,
    bSupplier: UnitCallback,
    style: ComposeModifier,
    composer: ComposerState,
    changed: Int
) {
    composer.startRestartGroup(-949211058)
    val dirty = changed or (if (composer.changedInt(count)) 4 else 2) or
        (if (composer.changedInstance(bSupplier)) 32 else 16) or 0x180
    val resolved: ComposeModifier
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val base = EmptyModifier.INSTANCE
        // A 44-size rounded button filled with Palette.buttonFill and clickable with bSupplier
        // hosts the notifications icon in a centered box.
        val button = ClickableModifiers.clickable(
            15, bSupplier,
            ModifierExtras.roundedBackground(SizeModifiers.size(base, 44.0f), Palette.buttonFill, 12.0f),
            null, false
        )
        val center = Alignments.center
        val boxPolicy = BoxLayouts.boxMeasurePolicy(center, false)
        val hash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = ComposedModifiers.materialize(composer, button)
        val factory = UiNodeSetters.constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = UiNodeSetters.setMeasurePolicy
        NodeUpdater.set(composer, setPolicy, boxPolicy)
        val setLocalMap = UiNodeSetters.setLocalMap
        NodeUpdater.set(composer, setLocalMap, localMap)
        val setHash = UiNodeSetters.setCompositeKeyHash
        NodeUpdater.setCompositeHash(composer, hash, setHash)
        val reuse = UiNodeSetters.reuseHandler
        NodeUpdater.applyReuse(composer, reuse)
        val setModifier = UiNodeSetters.setModifier
        NodeUpdater.set(composer, setModifier, materialized)
        val icon = AppIcons.notifications
        val iconSize = SizeModifiers.size(base, 20.0f)
        val tint = Palette.primary
        IconComposables.TintedIcon(icon, "Bildirimler", iconSize, tint, composer, 432)
        // The badge appears only for a positive count. Zero or a negative count opens an empty
        // replace group instead, so the endGroup(false) below still has a group to close.
        if (count > 0) {
            composer.startReplaceGroup(-647270161)
            // The badge aligns to the box's top end, is offset by 6 and -6, is at least 18 by 18,
            // is filled with the icon tint on a circle, and is padded by 4.
            val badge = LayoutHelpers.paddingSymmetricDefaults(
                NodeUtils.background(
                    SizeModifiers.sizeIn(
                        ModifierHelpers.offset(ModifierExtras.alignInBox(Alignments.topEnd), 6.0f, -6.0f),
                        18.0f, 18.0f, Float.NaN, Float.NaN
                    ),
                    tint,
                    ShapeFactory.circle
                ),
                4.0f, 0.0f, 2
            )
            val badgePolicy = BoxLayouts.boxMeasurePolicy(center, false)
            val badgeHash = composer.compoundKeyHash.hashCode()
            val badgeLocalMap = composer.currentCompositionLocalMap()
            val badgeMaterialized = ComposedModifiers.materialize(composer, badge)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, setPolicy, badgePolicy)
            NodeUpdater.set(composer, setLocalMap, badgeLocalMap)
            NodeHelpers.setHashAndReuse(badgeHash, composer, setHash, composer, reuse)
            NodeUpdater.set(composer, setModifier, badgeMaterialized)
            // Counts above 99 collapse to a fixed string: 7 shows as 7, while 150 shows as 99+.
            val label = if (count > 99) "99+" else count.toString()
            val labelStyle = TextStyles.typography.labelSmall
            TextComposables.BasicLabel(
                label, null, Palette.background, 0L, 0L, null, 0L, 0, false, 1, 0, labelStyle, composer, 0, 24576,
                114682
            )
            composer.endGroup(true)
        } else {
            composer.startReplaceGroup(-655553702)
        }
        // Closes the replace group from either branch, then the outer box node.
        composer.endGroup(false)
        composer.endGroup(true)
        resolved = base
    } else {
        composer.skipToGroupEnd()
        resolved = style
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = BadgeRestart(count, bSupplier, resolved, changed)
    }
}

fun MenuButton(v: UnitCallback, modifier: ComposeModifier, onClick: String, composer: ComposerState, changed: Int) {
    composer.startRestartGroup(1042912676)
    // The modifier and label slots are fixed by 0x1b0, which is 0x30 or 0x180, so only the
    // callback v is compared.
    val dirty = changed or (if (composer.changedInstance(v)) 4 else 2) or 0x1b0
    val label: String
    val resolved: ComposeModifier
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val base = EmptyModifier.INSTANCE
        val button = LayoutHelpers.paddingSymmetric(
            ModifierExtras.roundedBackground(
                ClickableModifiers.clickable(15, v, base, null, false), Palette.buttonFill, 12.0f
            ),
            16.0f,
            10.0f
        )
        val middle = Alignments.centerVertically
        val rowPolicy = RowPolicies.rowMeasurePolicy(
            SpacedArrangement(6.0f, true, IndexedLambda(2.toByte())), middle, composer, 54
        )
        val hash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = ComposedModifiers.materialize(composer, button)
        val factory = UiNodeSetters.constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, rowPolicy)
        NodeUpdater.set(composer, UiNodeSetters.setLocalMap, localMap)
        NodeUpdater.setCompositeHash(composer, hash, UiNodeSetters.setCompositeKeyHash)
        NodeUpdater.applyReuse(composer, UiNodeSetters.reuseHandler)
        NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized)
        val typography = TextStyles.typography
        val iconStyle = typography.titleMedium
        val color = Palette.primary
        TextComposables.BasicLabel(
            "\u2630", null, color, 0L, 0L, null, 0L, 0, false, 0, 0, iconStyle, composer, 6, 0, 131066
        )
        TextComposables.BasicLabel(
            "Men\u00fc", null, color, 0L, 0L, null, 0L, 0, false, 0, 0, typography.bodyMedium, composer, 6, 0,
            131066
        )
        composer.endGroup(true)
        // A body pass hands the restart lambda the fixed label string; a skipped pass forwards the
        // onClick string it was given.
        label = "Men\u00fc"
        resolved = base
    } else {
        composer.skipToGroupEnd()
        resolved = modifier
        label = onClick
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ScopedLambda(v, resolved, label, changed)
    }
}

fun NotificationList(
    list: ArrayList<*>,
    onItemClick: Lambda1,
    onClick: UnitCallback,
    modifier: ComposeModifier,
    composer: ComposerState,
    changed: Int
) {
    composer.startRestartGroup(-561027457)
    val dirty = changed or (if (composer.changedInstance(list)) 4 else 2) or
        (if (composer.changedInstance(onItemClick)) 32 else 16) or
        (if (composer.changedInstance(onClick)) 256 else 128) or 0xc00
    val resolved: ComposeModifier
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        // The whole panel is clickable with onClick, over a full-size Palette.background fill
        // padded by 16 and 12.
        val panel = LayoutHelpers.paddingSymmetric(
            ClickableModifiers.clickable(
                15, onClick,
                NodeUtils.background(SizeModifiers.fillMaxSize, Palette.background, MathUtil.rectangleShape),
                null, false
            ),
            16.0f,
            12.0f
        )
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(
            SpacedArrangement(8.0f, true, IndexedLambda(2.toByte())), Alignments.start, composer, 6
        )
        val hash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = ComposedModifiers.materialize(composer, panel)
        val factory = UiNodeSetters.constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = UiNodeSetters.setMeasurePolicy
        NodeUpdater.set(composer, setPolicy, columnPolicy)
        val setLocalMap = UiNodeSetters.setLocalMap
        NodeUpdater.set(composer, setLocalMap, localMap)
        val setHash = UiNodeSetters.setCompositeKeyHash
        NodeUpdater.setCompositeHash(composer, hash, setHash)
        val reuse = UiNodeSetters.reuseHandler
        NodeUpdater.applyReuse(composer, reuse)
        val setModifier = UiNodeSetters.setModifier
        NodeUpdater.set(composer, setModifier, materialized)
        val typography = TextStyles.typography
        val headline = typography.headlineSmall
        TextComposables.BasicLabel(
            "Bildirimler", null, Palette.primary, 0L, 0L, null, 0L, 0, false, 0, 0, headline, composer, 390, 0,
            131066
        )
        // A non-empty list shows its size followed by a fixed suffix, so three items give 3 and
        // the suffix. An empty list shows a fixed message instead.
        val summary = if (!list.isEmpty()) {
            list.size.toString() + " okunmam\u0131\u015f"
        } else {
            "Yeni bildirim yok"
        }
        val small = typography.bodySmall
        TextComposables.BasicLabel(
            summary, null, Palette.subtle, 0L, 0L, null, 0L, 0, false, 0, 0, small, composer, 384, 0, 131066
        )
        val empty = list.isEmpty()
        val base = EmptyModifier.INSTANCE
        // An empty list gets a weighted, centered box holding EmptyState. A non-empty list gets a
        // weighted LazyList with spacing of 8 and content padding of 8 at top and 16 at bottom.
        if (empty) {
            composer.startReplaceGroup(1166972454)
            val area = ColumnScopeHolder.weighted(SizeModifiers.fillMaxWidth)
            val boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.center, false)
            val areaHash = composer.compoundKeyHash.hashCode()
            val areaLocalMap = composer.currentCompositionLocalMap()
            val areaMaterialized = ComposedModifiers.materialize(composer, area)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, setPolicy, boxPolicy)
            NodeUpdater.set(composer, setLocalMap, areaLocalMap)
            NodeHelpers.setHashAndReuse(areaHash, composer, setHash, composer, reuse)
            NodeUpdater.set(composer, setModifier, areaMaterialized)
            EmptyStateView.EmptyState(
                "Bildirim yok",
                "Yeni mesaj veya arkada\u015fl\u0131k iste\u011fi geldi\u011finde burada g\u00f6r\u00fcn\u00fcr, sonra silinir.",
                null, AppIcons.notifications, composer, 3126, 20
            )
            composer.endGroup(true)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(1167433021)
            val area = ColumnScopeHolder.weighted(base)
            val padding = ContentPadding(0.0f, 8.0f, 0.0f, 16.0f)
            val spacing = SpacedArrangement(8.0f, true, IndexedLambda(2.toByte()))
            // The item lambda is rebuilt when the list instance changes or when the onItemClick
            // slot in dirty equals 32, the value set when changedInstance reported a new callback.
            val itemsChanged = composer.changedInstance(list) or ((dirty and 0x70) == 32)
            var itemContent = composer.rememberedValue()
            if (itemsChanged || itemContent === ComposeMarkers.EMPTY) {
                itemContent = ListContentLambda(list, onItemClick, 17.toByte())
                composer.updateRememberedValue(itemContent)
            }
            LayoutHelpers.LazyList(
                24960, 490, null, spacing, null, composer, null, itemContent as Lambda1, null, area, padding, false
            )
            composer.endGroup(false)
        }
        composer.endGroup(true)
        resolved = base
    } else {
        composer.skipToGroupEnd()
        resolved = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = UpdateScopeLambda(list, onItemClick, onClick, resolved, changed, 5.toByte())
    }
}

fun ProfileButton(v: UnitCallback, layout: ComposeModifier, composer: ComposerState, changed: Int) {
    composer.startRestartGroup(284206450)
    // Only v is compared, and the layout slot is fixed at 0x30. A changed v gives dirty and 0x13 =
    // 16 and always runs the body; an unchanged v gives 18.
    val dirty = (if (composer.changedInstance(v)) 4 else 2) or changed or 0x30
    val resolved: ComposeModifier
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        resolved = EmptyModifier.INSTANCE
        val button = ClickableModifiers.clickable(
            15, v,
            ModifierExtras.roundedBackground(SizeModifiers.size(resolved, 44.0f), Palette.buttonFill, 12.0f),
            null, false
        )
        val boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.center, false)
        val hash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = ComposedModifiers.materialize(composer, button)
        val factory = UiNodeSetters.constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, boxPolicy)
        NodeUpdater.set(composer, UiNodeSetters.setLocalMap, localMap)
        NodeUpdater.setCompositeHash(composer, hash, UiNodeSetters.setCompositeKeyHash)
        NodeUpdater.applyReuse(composer, UiNodeSetters.reuseHandler)
        NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized)
        IconComposables.TintedIcon(
            AppIcons.person, "Profili G\u00f6r", SizeModifiers.size(resolved, 20.0f), Palette.primary, composer, 432
        )
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
        resolved = layout
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = IconButtonRestart(v, resolved, changed, 2.toByte())
    }
}

/**
 * Top bar row: optional leading slot, title (or a weighted spacer) and the trailing slot.
 */
fun TitledRow(
    text: String?,
    leading: ComposeModifier,
    style: ComposableSlot?,
    placement: ComposableSlot,
    composer: ComposerState,
    changed: Int
) {
    composer.startRestartGroup(-909480489)
    val dirty = changed or (if (composer.changed(text)) 4 else 2) or 0x30 or
        (if (composer.changedInstance(style)) 256 else 128)
    val resolved: ComposeModifier
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        // Top bar: full width with a Palette.topBar fill, status bar inset padding, a
        // Palette.border border, then side padding of 20, 10, 20 and 12.
        val bar = NodeUtils.background(SizeModifiers.fillMaxWidth, Palette.topBar, MathUtil.rectangleShape)
        val insetViews = InsetViews.viewCache
        val padded = LayoutHelpers.paddingSides(
            ModifierExtras.border(
                InsetModifiers.windowInsetsPadding(bar, InsetsHolders.current(composer).statusBars),
                Palette.border,
                12
            ),
            20.0f, 10.0f, 20.0f, 12.0f
        )
        val middle = Alignments.centerVertically
        val rowPolicy = RowPolicies.rowMeasurePolicy(
            SpacedArrangement(12.0f, true, IndexedLambda(2.toByte())), middle, composer, 54
        )
        val hash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = ComposedModifiers.materialize(composer, padded)
        val factory = UiNodeSetters.constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = UiNodeSetters.setMeasurePolicy
        NodeUpdater.set(composer, setPolicy, rowPolicy)
        val setLocalMap = UiNodeSetters.setLocalMap
        NodeUpdater.set(composer, setLocalMap, localMap)
        val setHash = UiNodeSetters.setCompositeKeyHash
        NodeUpdater.setCompositeHash(composer, hash, setHash)
        val reuse = UiNodeSetters.reuseHandler
        NodeUpdater.applyReuse(composer, reuse)
        val setModifier = UiNodeSetters.setModifier
        NodeUpdater.set(composer, setModifier, materialized)
        val base = EmptyModifier.INSTANCE
        // A non-null style slot is drawn in a centered 44-size box. It receives its own bits from
        // dirty, shifted down by 6 and masked with 0xe.
        if (style != null) {
            composer.startReplaceGroup(2073737692)
            val slot = SizeModifiers.size(base, 44.0f)
            val boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.center, false)
            val slotHash = composer.compoundKeyHash.hashCode()
            val slotLocalMap = composer.currentCompositionLocalMap()
            val slotMaterialized = ComposedModifiers.materialize(composer, slot)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, setPolicy, boxPolicy)
            NodeUpdater.set(composer, setLocalMap, slotLocalMap)
            NodeHelpers.setHashAndReuse(slotHash, composer, setHash, composer, reuse)
            NodeUpdater.set(composer, setModifier, slotMaterialized)
            style.invoke(composer, dirty shr 6 and 0xe)
            composer.endGroup(true)
        } else {
            composer.startReplaceGroup(2070452839)
        }
        composer.endGroup(false)
        // The title takes weight 1 and fills the space between the slots. Without a title, a
        // Spacer with the same weight keeps placement pushed to the end.
        if (text != null) {
            composer.startReplaceGroup(2073906518)
            val titleStyle = TextStyles.typography.titleMedium
            val color = Palette.primary
            val weighted = RowScopeHelpers.weight(1.0f)
            resolved = base
            TextComposables.BasicLabel(
                text, weighted, color, 0L, 0L, null, 0L, 0, false, 1, 0, titleStyle, composer, dirty and 0xe, 24576,
                114680
            )
            composer.endGroup(false)
        } else {
            resolved = base
            composer.startReplaceGroup(2074145559)
            BoxLayouts.Spacer(RowScopeHelpers.weight(1.0f), composer, 0)
            composer.endGroup(false)
        }
        // placement is always invoked last, with 6 as its change bits.
        placement.invoke(composer, 6)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
        resolved = leading
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = UpdateScopeLambda(text, resolved, style, placement, changed)
    }
}

fun BackButton(v: UnitCallback, layout: ComposeModifier, composer: ComposerState, changed: Int) {
    composer.startRestartGroup(705556845)
    val dirty = (if (composer.changedInstance(v)) 4 else 2) or changed or 0x30
    // resolved starts as the caller's layout so that a skipped pass forwards it; a body pass
    // replaces it with EmptyModifier.INSTANCE.
    var resolved = layout
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val base = EmptyModifier.INSTANCE
        val button = ClickableModifiers.clickable(15, v, SizeModifiers.size(base, 44.0f), null, false)
        val boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.center, false)
        val hash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = ComposedModifiers.materialize(composer, button)
        val factory = UiNodeSetters.constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, boxPolicy)
        NodeUpdater.set(composer, UiNodeSetters.setLocalMap, localMap)
        NodeUpdater.setCompositeHash(composer, hash, UiNodeSetters.setCompositeKeyHash)
        NodeUpdater.applyReuse(composer, UiNodeSetters.reuseHandler)
        NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized)
        IconComposables.TintedIcon(
            AppIcons.arrowBack, "Geri", SizeModifiers.size(base, 20.0f), Palette.primary, composer, 432
        )
        composer.endGroup(true)
        resolved = base
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = IconButtonRestart(v, resolved, changed, 1.toByte())
    }
}

fun SecurityNumberLabel(
    changed: Int,
    composer: ComposerState,
    icon: UnitCallback,
    suffix: ComposeModifier,
    isVerified: Boolean
) {
    composer.startRestartGroup(937293610)
    val dirty = (if (composer.changedInstance(icon)) 4 else 2) or changed or
        (if (composer.changedBoolean(isVerified)) 32 else 16) or 0x180
    val resolved: ComposeModifier
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        resolved = EmptyModifier.INSTANCE
        // isVerified picks both the button fill, Palette.primary versus Palette.buttonFill, and
        // the icon's description string, so flipping it changes both together.
        val button = ClickableModifiers.clickable(
            15, icon,
            ModifierExtras.roundedBackground(
                SizeModifiers.size(resolved, 44.0f),
                if (isVerified) Palette.primary else Palette.buttonFill,
                12.0f
            ),
            null, false
        )
        val boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.center, false)
        val hash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = ComposedModifiers.materialize(composer, button)
        val factory = UiNodeSetters.constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, boxPolicy)
        NodeUpdater.set(composer, UiNodeSetters.setLocalMap, localMap)
        NodeUpdater.setCompositeHash(composer, hash, UiNodeSetters.setCompositeKeyHash)
        NodeUpdater.applyReuse(composer, UiNodeSetters.reuseHandler)
        NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized)
        IconComposables.TintedIcon(
            AppIcons.shield,
            if (isVerified) "Do\u011fruland\u0131" else "G\u00fcvenlik numaras\u0131",
            SizeModifiers.size(resolved, 20.0f),
            Palette.primary,
            composer,
            384
        )
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
        resolved = suffix
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = SecurityRestart(icon, isVerified, resolved, changed)
    }
}

fun NotificationItem(vx: MessageEvent, onClick: UnitCallback, composer: ComposerState, changed: Int) {
    composer.startRestartGroup(-1466843325)
    val dirty = changed or (if (composer.changed(vx)) 4 else 2) or (if (composer.changedInstance(onClick)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // Row item: full-width and clickable with Palette.itemBackground, padded by 12. Its
        // top-aligned children are spaced by 8: a dot label, then a weighted column with the title
        // and the time.
        val item = LayoutHelpers.paddingAll(
            ClickableModifiers.clickable(
                15, onClick,
                NodeUtils.background(SizeModifiers.fillMaxWidth, Palette.itemBackground, MathUtil.rectangleShape),
                null, false
            ),
            12.0f
        )
        val topAligned = Alignments.top
        val rowPolicy = RowPolicies.rowMeasurePolicy(
            SpacedArrangement(8.0f, true, IndexedLambda(2.toByte())), topAligned, composer, 54
        )
        val hash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = ComposedModifiers.materialize(composer, item)
        val factory = UiNodeSetters.constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = UiNodeSetters.setMeasurePolicy
        NodeUpdater.set(composer, setPolicy, rowPolicy)
        val setLocalMap = UiNodeSetters.setLocalMap
        NodeUpdater.set(composer, setLocalMap, localMap)
        val setHash = UiNodeSetters.setCompositeKeyHash
        NodeUpdater.setCompositeHash(composer, hash, setHash)
        val reuse = UiNodeSetters.reuseHandler
        NodeUpdater.applyReuse(composer, reuse)
        val setModifier = UiNodeSetters.setModifier
        NodeUpdater.set(composer, setModifier, materialized)
        val typography = TextStyles.typography
        val small = typography.bodySmall
        val dot = Palette.unreadDot
        TextComposables.BasicLabel(
            "\u25cf", LayoutHelpers.paddingSidesDefaults(EmptyModifier.INSTANCE, 0.0f, 2.0f, 0.0f, 0.0f, 13), dot,
            0L, 0L, null, 0L, 0, false, 0, 0, small, composer, 438, 0, 131064
        )
        // The weight element alone forms the inner column's modifier.
        val weight = LayoutWeight(1.0f, true)
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
        val columnHash = composer.compoundKeyHash.hashCode()
        val columnLocalMap = composer.currentCompositionLocalMap()
        val columnMaterialized = ComposedModifiers.materialize(composer, weight)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, setPolicy, columnPolicy)
        NodeUpdater.set(composer, setLocalMap, columnLocalMap)
        NodeHelpers.setHashAndReuse(columnHash, composer, setHash, composer, reuse)
        NodeUpdater.set(composer, setModifier, columnMaterialized)
        // Three known type strings map to fixed labels, and any other type is shown as it arrives.
        // A non-null fromUsername is appended after a dash; a null sender adds nothing.
        val title = when (vx.type) {
            "message" -> "Yeni mesaj"
            "group_message" -> "Grup mesaj\u0131"
            "friend_request" -> "Arkada\u015fl\u0131k iste\u011fi"
            else -> vx.type
        } + (vx.fromUsername?.let { " \u2014 $it" } ?: "")
        TextComposables.BasicLabel(
            title, null, Palette.primary, 0L, 0L, null, 0L, 0, false, 0, 0, typography.bodyLarge, composer, 384, 0,
            131066
        )
        val formatCache = DateFormats.cache
        val createdAt = vx.ts
        // When parsing fails, ts has each T replaced by a space and is passed to StringsExt.take
        // with 16. When parsing succeeds, the years are compared as formatted strings: the current
        // year uses d MMM HH:mm, any other year uses d MMM yyyy.
        val date = DateFormats.parse(createdAt)
        val timestamp: String
        if (date == null) {
            timestamp = StringsExt.take(16, createdAt.replace('T', ' '))
        } else {
            // Date() is read on each composition, so the same-year test uses the clock at the time
            // of that composition.
            val currentYear = DateFormats.formatter("yyyy").format(Date())
            timestamp = DateFormats.formatter(
                if (Equality.areEqual(DateFormats.formatter("yyyy").format(date), currentYear)) {
                    "d MMM HH:mm"
                } else {
                    "d MMM yyyy"
                }
            ).format(date)
        }
        TextComposables.BasicLabel(
            timestamp, null, Palette.timestamp, 0L, 0L, null, 0L, 0, false, 0, 0, typography.bodySmall, composer,
            384, 0, 131066
        )
        composer.endGroup(true)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ItemRestart(12.toByte(), changed, vx, onClick)
    }
}

fun ThemedContainer(modifier: ComposeModifier, content: ActionHandler2, composer: ComposerState, changed: Int) {
    composer.startRestartGroup(2064964257)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // The bits are remapped for ProfileAvatar, whose second argument is null: modifier bits
        // stay in 0xe, 0x30 marks the null slot, and content bits move from 0x70 to 0x380 through
        // shl 3. Example: dirty 0x24 becomes 0x100 | 0x4 | 0x30 = 0x134.
        ProfileAvatar(modifier, content, composer, (dirty shl 3 and 0x380) or (dirty and 0xe or 0x30))
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ContainerRestart(modifier, content, changed, 0.toByte())
    }
}

fun ProfileAvatar(modifier: ComposeModifier, content: ActionHandler2, composer: ComposerState, changed: Int) {
    composer.startRestartGroup(771959668)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(null)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // A structural-equality state starting at null is created once. The setter lambda around
        // it is also created once, with no keys, so both last as long as this call site stays in
        // composition.
        var remembered = composer.rememberedValue()
        val empty = ComposeMarkers.EMPTY
        if (remembered === empty) {
            val policy = EqualityPolicies.structural
            val created = SnapshotStateImpl(null, policy)
            composer.updateRememberedValue(created)
            remembered = created
        }
        val showroomOverlayedElementCount = remembered as MutableStateRef
        var setter = composer.rememberedValue()
        if (setter === empty) {
            setter = StateSetterLambda(showroomOverlayedElementCount, 0.toByte())
            composer.updateRememberedValue(setter)
        }
        // The setter becomes the callback of rememberViewHolder, and the resulting holder is
        // provided to the content through viewHolderLocal.
        val holder = (setter as UnitCallback).rememberViewHolder(composer, 0)
        // The content runs inside DefaultValue under a fixed key. The same handler instance is
        // reused, and only its block, which captures modifier, the state and content, is swapped
        // when those change.
        LayoutHelpers.ProvideLocal(
            LocalHolders.viewHolderLocal.provides(holder),
            DefaultValue(
                -291176396,
                ScopedLambda(modifier, showroomOverlayedElementCount, content, 3.toByte()),
                composer
            ),
            composer,
            56
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ContainerRestart(modifier, content, changed, 1.toByte())
    }
}

/**
 * Adds [exception] as suppressed; falls back to reflection on runtimes older than Java 19's reported level.
 */
fun Throwable.addSuppressedSafely(exception: Throwable) {
    // Suppressing a throwable into itself is skipped; Throwable.addSuppressed rejects
    // self-suppression with IllegalArgumentException.
    if (this !== exception) {
        val version = JavaVersionInfo.majorVersion
        // An unknown version (null), or 19 and above, takes the direct call. Lower versions use
        // the reflected method, and if that method is null, nothing is recorded.
        if (version == null || version >= 19) {
            (this as java.lang.Throwable).addSuppressed(exception)
            return
        }
        ReflectiveSuppression.addSuppressedMethod?.invoke(this, exception)
    }
}

/**
 * A bitmap gets a painter whose size packs the width into the high 32 bits and the height into the
 * low bits; 640 by 480 packs as 640 shl 32 or 480. A drawable is mutated before wrapping so
 * painter changes stay off shared state. Every other source uses ImageSourcePainter.
 */
fun ImageSource.toPainter(context: Context): PainterBase = when (this) {
    is BitmapImageSource -> BitmapPainterImpl(
        BitmapImage(bitmap),
        (bitmap.width.toLong() shl 32) or (bitmap.height.toLong() and 0xffffffffL)
    ).apply { highQuality = true }
    is DrawableImageSource -> DrawablePainterImpl(ModifierExtras.asDrawable(this, context.resources).mutate())
    else -> ImageSourcePainter(this)
}

/**
 * Hand-written coroutine state machine. A continuation that is already an AwaitFrame with the sign
 * bit set in label is reused after that bit is cleared; otherwise a new frame wraps the caller.
 */
fun awaitFrame(continuation: Continuation<Any?>) {
    val frame: AwaitFrame
    if (continuation is AwaitFrame && (continuation.label and Int.MIN_VALUE) != 0) {
        continuation.label = continuation.label - Int.MIN_VALUE
        frame = continuation
    } else {
        frame = AwaitFrame(continuation)
    }
    val result = frame.result
    val label = frame.label
    // Label 0 is the first entry: it checks the prior result, moves to label 1 and suspends. Label
    // 1 is the resume path, which checks the result. Any other label reports an illegal state.
    if (label != 0) {
        if (label != 1) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return
        }
        ResultChecks.throwOnFailure(result)
    } else {
        ResultChecks.throwOnFailure(result)
        frame.label = 1
        val cont = CancellableSuspension(1, NodeUtils.intercepted(frame))
        cont.initCancellability()
        // Returning on COROUTINE_SUSPENDED leaves the frame at label 1, so the next invocation
        // takes the resume branch.
        if (cont.getResult() === CoroutineSingletons.COROUTINE_SUSPENDED) {
            return
        }
    }
    NothingHelper.raise()
}

/**
 * Searches entries ordered by start for targetX. It returns the index of an exact match, or of an
 * entry whose start is below targetX when the next entry's start is above it. Example: with starts
 * 0, 10 and 20, a target of 15, and mid landing on index 1, low moves to 2, whose start 20 exceeds
 * 15, so 1 is returned. An empty vector returns 0.
 */
fun binarySearchIndex(targetX: Int, stack: NodeVector): Int {
    var high = stack.size - 1
    var low = 0
    while (low < high) {
        val mid = ComposeInternals.midpoint(high, low, 2, low)
        val content = stack.content
        val midX = (content[mid] as IntervalEntry).start
        if (midX == targetX) {
            return mid
        }
        if (midX >= targetX) {
            high = mid - 1
            continue
        }
        low = mid + 1
        if (targetX < (content[low] as IntervalEntry).start) {
            return mid
        }
    }
    return low
}

fun Int.computeOffset(depth: Int): Int {
    // The shift amount runs 1, 4, 7 and so on up to 28 as depth mod 10 runs from 0 to 9. Depth 2
    // shifts by 7, turning 1 into 128, and depth 12 shifts exactly as depth 2 does. Bits pushed
    // past 32 are lost.
    val shiftAmount = depth % 10 * 3 + 1
    return this shl shiftAmount
}

/**
 * With a parent, the bounds come from the parent's localBoundingBoxOf with clipping on.
 * Coordinates without a parent return a rectangle built from their own size, whose Long packs the
 * width in the high 32 bits and the height in the low bits.
 */
fun LayoutCoords.measureBounds(): FloatRect {
    val parent = parentLayoutCoordinates()
    if (parent != null) {
        return parent.localBoundingBoxOf(this, true)
    }
    return FloatRect(0f, 0f, (size() shr 32).toInt().toFloat(), (size() and 0xffffffffL).toInt().toFloat())
}

/**
 * Bounds of these coordinates in the root, optionally clipped to the root's size.
 */
fun LayoutCoords.boundsInRoot(clipBounds: Boolean): FloatRect {
    // All mapping happens in the outermost coordinates from findDeepestTail, and their size
    // supplies the clip limits.
    val coordinates = findDeepestTail()
    val localSourceWidth = (coordinates.size() shr 32).toInt().toFloat()
    val localSourceHeight = (coordinates.size() and 0xffffffffL).toInt().toFloat()

    val localBounds = coordinates.localBoundingBoxOf(this, clipBounds)
    var localLeft = localBounds.left
    // Each edge is clamped to the range 0 to width or 0 to height only when clipBounds is set. On
    // a root 100 wide, a left of -5 becomes 0 and a right of 130 becomes 100.
    if (clipBounds) {
        if (localLeft < 0f) localLeft = 0f
        if (localLeft > localSourceWidth) localLeft = localSourceWidth
    }
    var localTop = localBounds.top
    if (clipBounds) {
        if (localTop < 0f) localTop = 0f
        if (localTop > localSourceHeight) localTop = localSourceHeight
    }
    var localRight = localBounds.right
    if (clipBounds) {
        if (localRight < 0f) localRight = 0f
        localRight = if (!(localRight > localSourceWidth)) localRight else localSourceWidth
    }
    var localBottom = localBounds.bottom
    if (clipBounds) {
        val clamped = if (!(localBottom < 0f)) localBottom else 0f
        localBottom = if (!(clamped > localSourceHeight)) clamped else localSourceHeight
    }
    // A rectangle with zero width or height after clamping returns FloatRect.Zero without any
    // mapping.
    if (localLeft == localRight || localTop == localBottom) {
        return FloatRect.Zero
    }
    // Each corner is packed as raw float bits, x high and y low, and mapped to window space. All
    // four corners are mapped so that a rotated or skewed transform still yields a covering box.
    val ax = coordinates.localToWindow(
        (localLeft.toRawBits().toLong() shl 32) or (localTop.toRawBits().toLong() and 0xffffffffL)
    )
    val bx = coordinates.localToWindow(
        (localRight.toRawBits().toLong() shl 32) or (localTop.toRawBits().toLong() and 0xffffffffL)
    )
    val cx = coordinates.localToWindow(
        (localRight.toRawBits().toLong() shl 32) or (localBottom.toRawBits().toLong() and 0xffffffffL)
    )
    val dx = coordinates.localToWindow(
        (localBottom.toRawBits().toLong() and 0xffffffffL) or (localLeft.toRawBits().toLong() shl 32)
    )
    val axX = Float.fromBits((ax shr 32).toInt())
    val bxX = Float.fromBits((bx shr 32).toInt())
    val dxX = Float.fromBits((dx shr 32).toInt())
    val cxX = Float.fromBits((cx shr 32).toInt())
    // The result is the axis-aligned box around the four mapped corners: the minimum and maximum
    // of the x halves, then the minimum and maximum of the y halves.
    val minimumTopScaleFactor = Math.min(axX, Math.min(bxX, Math.min(dxX, cxX)))
    val maximumTopScaleFactor = Math.max(axX, Math.max(bxX, Math.max(dxX, cxX)))
    val axY = Float.fromBits((ax and 0xffffffffL).toInt())
    val bxY = Float.fromBits((bx and 0xffffffffL).toInt())
    val dxY = Float.fromBits((dx and 0xffffffffL).toInt())
    val cxY = Float.fromBits((cx and 0xffffffffL).toInt())
    val minimumY = Math.min(axY, Math.min(bxY, Math.min(dxY, cxY)))
    val maximumLeftScaleFactor = Math.max(axY, Math.max(bxY, Math.max(dxY, cxY)))

    return FloatRect(
        minimumTopScaleFactor,
        minimumY,
        maximumTopScaleFactor,
        maximumLeftScaleFactor
    )
}

/**
 * Both helpers pass 0.0 and a mask to ModifierHelpers.graphicsLayer. This one supplies ga as the
 * shape; withDefaultGraphicsLayer passes null with a different mask.
 */
fun ComposeModifier.withGraphicsLayer(ga: LayerShape): ComposeModifier =
    ModifierHelpers.graphicsLayer(this, 0.0f, ga, 518143)

fun ComposeModifier.withDefaultGraphicsLayer(): ComposeModifier =
    ModifierHelpers.graphicsLayer(this, 0.0f, null, 520191)
