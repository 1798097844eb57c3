// Stand-in for Compose's RectangleShape, CompositionLocal reads from a locals map, rememberInfiniteTransition/animateFloat and updateChangedFlags under the name UiHelpers and ComposableLambda call them by.
package unnamed;

public final class ComposeSupport {
    public static final RoundedShape rectangleShape = new RoundedShape(0.0F, 0.0F, 0.0F, 0.0F);

    private ComposeSupport() {
    }

    /** The value provided for local in locals, else the local's default. */
    public static Object readLocal(ThemeDefaults locals, LocalKey local) {
        if (locals.containsKey(local)) {
            return locals.get(local);
        }
        return local.defaultValue();
    }

    public static InfiniteTransition rememberInfiniteTransition(String label, Object composer, int changed) {
        Composer c = (Composer) composer;
        Object remembered = c.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = new InfiniteTransition(label);
            c.updateRememberedValue(remembered);
        }
        return (InfiniteTransition) remembered;
    }

    /**
     * transition.animateFloat(initialValue, targetValue, spec, label): remembered; without frames
     * its value stays at initialValue.
     */
    public static InfiniteFloatAnimation animateInfiniteFloat(InfiniteTransition transition, float initialValue,
                                                              float targetValue, Object animationSpec, String label,
                                                              Object composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        Object remembered = c.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = new InfiniteFloatAnimation(initialValue, targetValue, animationSpec);
            c.updateRememberedValue(remembered);
        }
        return (InfiniteFloatAnimation) remembered;
    }

    /** updateChangedFlags under the name ComposableLambda's restart calls it by. */
    public static int updateFlags(int flags) {
        return RecomposeFlags.updateChangedFlags(flags);
    }
}
