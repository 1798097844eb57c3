// Stand-in for Compose UI's ComposedModifierKt.materializeModifier under the name SettingsComposables calls it by; hands on to ComposedModifiers.materialize.
package unnamed;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifiers.materialize(composer, modifier);
    }

    /** The same for the ComposeElement name of the chain, which it keeps. */
    public static ComposeElement materialize(Composer composer, ComposeElement modifier) {
        return modifier;
    }
}
