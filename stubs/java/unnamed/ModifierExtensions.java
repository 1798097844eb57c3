// Stand-in for Compose foundation's fractional size modifier (fillMaxWidth(fraction)) under the name ComposeLambda2 calls it by; nothing is measured, so the chain is given back as it is.
package unnamed;

public final class ModifierExtensions {
    public static Modifier withFraction(Modifier modifier, float fraction) {
        return modifier;
    }

    private ModifierExtensions() {
    }
}
