// Stand-in for Compose foundation's swipe DisposableEffect block (kind 0): when the swipe state leaves, the drag in progress held in the shared holder is dropped.
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DisposableHandle;

public final class DisposeLambda implements Function1 {
    public final WritableState drag;
    public final ConfigHolder swipeState;
    public final byte kind;

    public DisposeLambda(WritableState drag, ConfigHolder swipeState, byte kind) {
        this.drag = drag;
        this.swipeState = swipeState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return (DisposableHandle) () -> this.drag.setValue(null);
    }
}
