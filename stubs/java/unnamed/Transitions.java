// Stand-in for Compose animation's animateFloatAsState under the name UiHelpers calls it by.
package unnamed;

public final class Transitions {
    private Transitions() {
    }

    /**
     * A remembered state that follows targetValue. No animation frames run in the stand-in
     * runtime, so it takes each new target at once, as a finished animation would.
     */
    public static StateValue animateFloatAsState(float targetValue, Object animationSpec, String label,
                                                 Object composer) {
        Composer c = (Composer) composer;
        Object remembered = c.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = StateFactory.mutableStateOf(targetValue);
            c.updateRememberedValue(remembered);
        }
        MutableStateHolder state = (MutableStateHolder) remembered;
        if (!Float.valueOf(targetValue).equals(state.getValue())) {
            state.setValue(targetValue);
        }
        return state;
    }
}
