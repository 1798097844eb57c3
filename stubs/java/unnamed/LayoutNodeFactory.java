// Stand-in for Compose UI's ComposedModifierKt.materializeModifier under the name the shell's screens call it by; hands on to ComposedModifiers.materialize.
package unnamed;

public final class LayoutNodeFactory {
    private LayoutNodeFactory() {
    }

    public static ComposeElement materialize(Composer composer, ComposeElement modifier) {
        return (ComposeElement) ComposedModifiers.materialize(composer, modifier);
    }

    public static ComposeElement wrap(Composer composer, ComposeElement modifier) {
        return materialize(composer, modifier);
    }

    public static ComposeElement composeModifier(Composer composer, ComposeElement modifier) {
        return materialize(composer, modifier);
    }

    /** materialize under the name CommunityUi calls it by. */
    public static ComposeElement resolveModifier(Composer composer, Object modifier) {
        return materialize(composer, (ComposeElement) modifier);
    }
}
