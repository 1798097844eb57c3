// Stand-in for Compose UI's Modifier.pointerInput(key, block) under the name DispatchLambda calls it by; the stand-in runtime delivers no pointer events.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputs {
    private PointerInputs() {
    }

    public static ComposeElement pointerInput(Modifier modifier, Object key, PointerInputEventHandler block) {
        return ((ComposeElement) modifier).then((ComposeElement) new InputBlockElement(block));
    }
}
