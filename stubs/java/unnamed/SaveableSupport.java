// Stand-in for the Compose runtime's rememberSaveableStateHolder and the system animator setting under the name UiHelpers calls them by.
package unnamed;

import android.animation.ValueAnimator;

public final class SaveableSupport {
    private SaveableSupport() {
    }

    public static SaveableStateHolder rememberSaveableStateHolder(Object composer) {
        Composer c = (Composer) composer;
        Object remembered = c.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = new SaveableStateHolder();
            c.updateRememberedValue(remembered);
        }
        return (SaveableStateHolder) remembered;
    }

    /** False when the system has animations turned off (animator duration scale 0). */
    public static boolean animationsEnabled(Object composer) {
        return ValueAnimator.areAnimatorsEnabled();
    }
}
