// Stand-in for Compose foundation's swipe gesture pointer-input block (the detectDragGestures handler with its scope, drag holder, swipe state and latest callback); the stand-in runtime delivers no pointer events, so it has none to wait for.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class GestureHandler implements PointerInputEventHandler {
    public final CoroutineScope scope;
    public final WritableState drag;
    public final ConfigHolder swipeState;
    public final WritableState onSwipe;

    public GestureHandler(CoroutineScope scope, WritableState drag, ConfigHolder swipeState, WritableState onSwipe) {
        this.scope = scope;
        this.drag = drag;
        this.swipeState = swipeState;
        this.onSwipe = onSwipe;
    }

    @Override
    public Object invoke(PointerInputScope pointerInputScope, Continuation<? super Unit> completion) {
        return Unit.INSTANCE;
    }
}
