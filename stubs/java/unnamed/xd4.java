// Stand-in for Compose UI's Modifier.onGloballyPositioned (OnGloballyPositionedModifierKt) under its obfuscated name xd4.
package unnamed;

public final class xd4 {
    private xd4() {
    }

    /** The chain with an element that would hand the node's coordinates to onPositioned; nothing is laid out here, so it is never called. */
    public static ComposeElement d(ComposeElement modifier, g71 onPositioned) {
        return modifier.then(new ModifierElement("onGloballyPositioned", onPositioned));
    }
}
