// Stand-in for Compose UI's ComposedModifierKt.materializeModifier under its obfuscated name sd4.
package unnamed;

public final class sd4 {
    /** The chain as it is: the stand-in keeps no composed modifiers to expand. */
    public static z22 g(ca0 composer, z22 modifier) {
        return modifier;
    }

    private sd4() {
    }
}
