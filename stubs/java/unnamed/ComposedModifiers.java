// Stand-in for Compose UI's ComposedModifierKt.materializeModifier: the chain with its composed elements resolved; no element here is composed, so it is the chain itself.
package unnamed;

public final class ComposedModifiers {
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }

    /** The same, for ComposeUtils.kt's modifier name. */
    public static ComposeModifier materialize(Composer composer, ComposeModifier modifier) {
        return modifier;
    }

    private ComposedModifiers() {
    }
}
