// Stand-in for Compose UI's Modifier.pointerInput(key, handler) under its obfuscated name me3; no pointer events come here, so the modifier goes on as given.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class me3 {
    private me3() {
    }

    public static z22 a(z22 modifier, Object key, PointerInputEventHandler handler) {
        return modifier;
    }
}
