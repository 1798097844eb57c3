/*
 * Wires a text field's selection handle into composition, waits for a lifecycle to reach STARTED,
 * tests whether a handle lies inside the visible bounds, and toggles z-ordering on a Canvas.
 * applyPositionState reads the selection controller's packed range and text layout. It remembers a
 * drag observer, a position provider and a pointer handler across recompositions, then passes them
 * all to SelectionHandles.selectionHandle. setZEnabled shares three top-level fields: below
 * Android Q the reflective barrier methods are looked up on the first call and reused by every
 * later call.
 */
package unnamed

import android.graphics.Canvas
import android.os.Build
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlinx.coroutines.suspendCancellableCoroutine

@JvmField
val defaultState = FlagState(false)

/**
 * Cached reflective handle for insertReorderBarrier; it is null until the first setZEnabled call
 * below Q, and stays null if that lookup failed, which makes the enable path a no-op.
 */
@JvmField
var reorderBarrierMethod: Method? = null
@JvmField
var inorderBarrierMethod: Method? = null
/**
 * Set after the first lookup attempt whether it succeeded or not, so a failed lookup is never
 * retried.
 */
@JvmField
var barrierInitialized: Boolean = false

/**
 * Each parameter owns a three-bit slot in changed and dirty: isStartHandle in bits 1-3, pinManager
 * in bits 4-6, selection in bits 7-9. When a slot arrives as zero the composer is asked, and the
 * slot gets 4 if the value changed or 2 if it did not, shifted into place.
 */
fun applyPositionState(
    isStartHandle: Boolean,
    pinManager: HandleDirection,
    selection: FieldSelectionController,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(-1344558920)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changedBoolean(isStartHandle)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInt(pinManager.ordinal)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(selection)) 256 else 128)
    }
    // The second argument is false only when every slot reads 2 and bit 0 is clear: 2, 16 and 128
    // add up to 146, and masking with 0x93 keeps exactly those bits plus bit 0. A 4 in any slot
    // drops that slot's 2-bit, so the masked value differs from 146.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // A value of 4 in these bits means isStartHandle changed
        val startHandleBits = dirty and 0xe
        val observerChanged = (startHandleBits == 4) or composer.changedValue(selection)
        var observer = composer.rememberedValue()
        val empty = ComposerDefaults.empty
        // A new observer is built when isStartHandle changed, when the controller reports a
        // different selection, or on first composition while the slot still holds the empty
        // marker.
        if (observerChanged || observer === empty) {
            observer = HandleDragObserver(selection, isStartHandle)
            composer.updateRememberedValue(observer)
        }
        val dragObserver = observer as DragObserver

        val providerChanged = (startHandleBits == 4) or composer.changedInstance(selection)
        var provider = composer.rememberedValue()
        if (providerChanged || provider === empty) {
            provider = HandlePositionProvider(selection, isStartHandle)
            composer.updateRememberedValue(provider)
        }
        val positionProvider = provider as PositionProvider

        // selectionRange packs the start offset in the high 32 bits and the end in the low 32: for
        // start 3 and end 7 the value is (3 shl 32) or 7, so the start handle reads 3 and the end
        // handle reads 7.
        val reversed = TextRanges.isReversed(selection.currentValue().selectionRange)
        val offset = (if (isStartHandle) {
            selection.currentValue().selectionRange shr 32
        } else {
            selection.currentValue().selectionRange and 0xffffffffL
        }).toInt()

        // Height of the line that holds the handle's offset
        var lineHeight = 0.0f
        // lineHeight stays 0 when there is no layout state or result, when the offset is negative,
        // when the text is empty, or when the offset lies past the end of the clamped line.
        val state = selection.layoutState
        if (state != null) {
            val layoutResult = state.layoutResult()
            if (layoutResult != null) {
                val result = layoutResult.result
                if (offset >= 0) {
                    val input = result.input
                    val paragraphs = result.paragraphs
                    if (input.text.plainText.length != 0) {
                        val line = Math.min(
                            paragraphs.lineForOffset(offset),
                            Math.min(paragraphs.lineCount - 1, paragraphs.maxLines - 1)
                        )
                        if (offset <= paragraphs.lineEnd(line, false)) {
                            paragraphs.checkLineIndex(line)
                            val infos = paragraphs.paragraphInfos
                            // Paragraph layouts number their lines locally, so the owning
                            // paragraph is found first and its startLineIndex is subtracted from
                            // the global line.
                            val info = infos[ParagraphSearch.findByLineIndex(line, infos)] as ParagraphInfo
                            val paragraph = info.paragraph
                            val localLine = line - info.startLineIndex
                            val layout = paragraph.layout as ParagraphLayout
                            lineHeight = layout.lineBottom(localLine) - layout.lineTop(localLine)
                        }
                    }
                }
            }
        }

        val handlerChanged = composer.changedInstance(dragObserver)
        var handler = composer.rememberedValue()
        if (handlerChanged || handler === empty) {
            // Keyed only on the drag observer instance, so the pointer handler is rebuilt exactly
            // when the observer is.
            handler = MultiHandler(dragObserver, 6.toByte())
            composer.updateRememberedValue(handler)
        }
        val pointerHandler = handler as PointerInputEventHandler

        // The last argument, (dirty shl 3) and 0x3f0, moves the isStartHandle and pinManager slots
        // up one slot to line up with selectionHandle's second and third parameters, and drops the
        // selection slot.
        SelectionHandles.selectionHandle(
            positionProvider,
            isStartHandle,
            pinManager,
            reversed,
            0L,
            lineHeight,
            PointerInputModifiers.pointerInput(BaseModifier.root, dragObserver, pointerHandler),
            composer,
            (dirty shl 3) and 0x3f0
        )
    } else {
        composer.skipToGroupEnd()
    }
    // A returned scope gets a HandleRestarter holding the same arguments and the original changed
    // value, not dirty.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = HandleRestarter(isStartHandle, pinManager, selection, changed)
    }
}

/**
 * Suspends until the lifecycle has reached at least the STARTED stage.
 */
suspend fun appendSelection(
    placeable: LifecycleStateHolder,
) {
    // If the holder is already at or past STARTED, the function returns at once and no observer is
    // registered.
    if (placeable.currentStage >= LifecycleStage.STARTED) {
        return
    }
    var observer: StartedObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            val startedObserver = StartedObserver(continuation)
            observer = startedObserver
            placeable.addObserver(startedObserver)
        }
    } finally {
        // Runs on resumption and on cancellation alike, so the observer never stays registered;
        // observer is still null only if the suspend block never ran.
        observer?.let { placeable.removeObserver(it) }
    }
}

fun isPositionInside(
    selection: FieldSelectionController,
    start: Boolean,
): Boolean {
    // Returns false when there is no layout state or no coordinates.
    val layoutNode = selection.layoutState?.coordinates() ?: return false
    val bounds = BoundsMath.visibleBounds(layoutNode)
    val position = selection.handlePosition(start)
    // handlePosition packs x as float bits in the high 32 bits and y in the low 32. Both checks
    // are inclusive, so a handle exactly on an edge counts as inside.
    val x = Float.fromBits((position shr 32).toInt())
    if (bounds.left <= x && x <= bounds.right) {
        val y = Float.fromBits((position and 0xffffffffL).toInt())
        if (bounds.top <= y && y <= bounds.bottom) {
            return true
        }
    }
    return false
}

fun Canvas.setZEnabled(enabled: Boolean) {
    // From Q onward the public Canvas calls are used and the reflective fields are never touched.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        if (enabled) {
            enableZ()
        } else {
            disableZ()
        }
        return
    }

    if (!barrierInitialized) {
        try {
            // On P the hidden barrier methods are looked up through a reflective getDeclaredMethod call
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                val getDeclaredMethodMethod: Method = Class::class.java.getDeclaredMethod(
                    "getDeclaredMethod", String::class.java, arrayOf<Class<*>>()::class.java
                )
                reorderBarrierMethod = getDeclaredMethodMethod.invoke(
                    Canvas::class.java, "insertReorderBarrier", arrayOf<Class<*>>()
                ) as Method?
                inorderBarrierMethod = getDeclaredMethodMethod.invoke(
                    Canvas::class.java, "insertInorderBarrier", arrayOf<Class<*>>()
                ) as Method?
            } else {
                reorderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertReorderBarrier")
                inorderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertInorderBarrier")
            }
            reorderBarrierMethod?.isAccessible = true
            inorderBarrierMethod?.isAccessible = true
        } catch (e: IllegalAccessException) {
        } catch (e: InvocationTargetException) {
        } catch (e: NoSuchMethodException) {
        }
        barrierInitialized = true
    }

    // A null method left by a failed lookup makes the call a no-op, and invocation failures are
    // dropped.
    try {
        if (enabled) {
            reorderBarrierMethod?.invoke(this)
        }
        if (!enabled) {
            inorderBarrierMethod?.invoke(this)
        }
    } catch (e: IllegalAccessException) {
    } catch (e: InvocationTargetException) {
    }
}
