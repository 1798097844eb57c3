// Stand-in for Compose foundation's FocusInteractionKt.collectIsFocusedAsState under its obfuscated name kg4.
package unnamed;

public final class kg4 {
    private kg4() {
    }

    /** Nothing takes focus in the stand-in runtime, so the remembered state stays false. */
    public static StateValue a(ResultCallback interactionSource, ca0 composer, int changed) {
        Object remembered = composer.L();
        if (remembered == w90.a) {
            remembered = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.h0(remembered);
        }
        return (StateValue) remembered;
    }
}
