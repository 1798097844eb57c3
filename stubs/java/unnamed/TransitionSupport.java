// Stand-in for Compose animation's Transition.createDeferredAnimation under the name UiHelpers calls it by.
package unnamed;

public final class TransitionSupport {
    private TransitionSupport() {
    }

    /** Remembered per transition; bit 2 of defaults leaves the label at "DeferredAnimation". */
    public static DeferredAnimation createDeferredAnimation(Transition transition, TwoWayConverter converter,
                                                            String label, Object composer, int changed,
                                                            int defaults) {
        if ((defaults & 2) != 0) {
            label = "DeferredAnimation";
        }
        Composer c = (Composer) composer;
        boolean transitionChanged = c.changed(transition);
        Object remembered = c.rememberedValue();
        if (transitionChanged || remembered == Composer.EMPTY) {
            remembered = new DeferredAnimation(transition, converter, label);
            c.updateRememberedValue(remembered);
        }
        return (DeferredAnimation) remembered;
    }
}
