// Stand-in for Compose foundation's size modifiers (SizeKt: fillMaxHeight...); nothing is measured, so the chain is given back as it is.
package unnamed;

public final class SizeModifiers {
    public static Modifier fillMaxHeight(Modifier modifier, float fraction) {
        return modifier;
    }

    private SizeModifiers() {
    }
}
