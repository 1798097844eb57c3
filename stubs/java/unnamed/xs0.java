// Stand-in for the Compose runtime's ProvidableCompositionLocal (compositionLocalOf) under its obfuscated name xs0.
package unnamed;

public final class xs0 extends LocalKey {
    public final byte kind;

    public xs0(kotlin.jvm.functions.Function0 defaultFactory, byte kind) {
        super(defaultFactory);
        this.kind = kind;
    }

    /** provides(value), under the name ConversationScreens calls it by (TourSteps.DEFAULT.steps). */
    public final ProvidedLocal steps(Object value) {
        return provides(value);
    }
}
