/*
 * Picks one of three pointer-input routines by the stage byte and runs it as a suspending block on
 * the given PointerInputScope, always finishing with Unit.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

public class ResumeSyncCoroutine(private val client: PointerInputScope,
                                 private val source: GestureTarget,
                                 private val stage: Byte) : suspend (CoroutineScope) -> Any? {

        override suspend fun invoke(scope: CoroutineScope): Any? {
                when (stage.toInt()) {
                        // Stage 0 opens a child coroutine scope and runs a ScopedJob with the
                        // number 5 in it, returning only when that block completes.
                        0 -> coroutineScope(ScopedJob(client, source, 5))
                        // Stage 1 loops over gestures with GestureLoop; every other value goes to
                        // detectDragGestures, where end and cancel share DragEndHandler and differ
                        // only by its second argument, 0 or 1.
                        1 -> client.awaitEachGesture(GestureLoop(source))
                        else -> client.detectDragGestures(
                                onDragStart = DragStartHandler(source, 0),
                                onDragEnd = DragEndHandler(source, 0),
                                onDragCancel = DragEndHandler(source, 1),
                                onDrag = DragHandler(source, 12)
                        )
                }
                return Unit
        }
}
