// Stand-in for Compose UI's ComposedModifierKt.materialize under the name ComposeUtils.kt calls it by.
package unnamed;

public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    /** No element here is a composed modifier, so the chain is already materialized. */
    public static ComposeModifier materialize(Composer composer, ComposeModifier modifier) {
        return modifier;
    }
}
