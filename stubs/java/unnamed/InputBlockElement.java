// Stand-in for Compose UI's SuspendPointerInputElement (Modifier.pointerInput(Unit, block)) under the name HomeScreenContent creates it by.
package unnamed;

/** Keeps its pointer-input block; the stand-in runtime delivers no pointer events. */
public final class InputBlockElement implements ComposeModifier {
    public final Object block;

    public InputBlockElement(Object block) {
        this.block = block;
    }

    @Override
    public String toString() {
        return "pointerInput";
    }
}
