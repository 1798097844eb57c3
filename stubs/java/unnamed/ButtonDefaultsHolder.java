// Stand-in for Compose foundation's FillWholeMaxWidth, the modifier Modifier.fillMaxWidth() answers, under the name SignupFormContent reads it from.
package unnamed;

/** The one element; nothing is measured, so it only stays on the node it is given to. */
public final class ButtonDefaultsHolder {
    public static final ButtonDefaultsHolder primary = new ButtonDefaultsHolder();

    private ButtonDefaultsHolder() {
    }

    @Override
    public String toString() {
        return "FillWholeMaxWidth";
    }
}
