/*
 * showTextField's restart block: composes the field again with the resolved arguments and the
 * three original masks.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument showTextField ran with, in that function's parameter order, so invoke can
 * repeat the call as it was. A parameter added to showTextField needs a field here and a place at
 * the same position in invoke.
 */
public final class TextFieldUpdate implements Function2 {
    public final String text;
    public final g71 onValueChange;
    public final z22 modifier;
    public final String hint;
    public final String placeholder;
    public final boolean enabled;
    public final boolean isError;
    public final boolean readOnly;
    public final float height;
    public final boolean isMonospace;
    public final int cornerRadius;
    public final int minHeight;
    public final v61 onClear;
    public final boolean isInverted;
    public final k71 trailingIcon;
    /**
     * Of the three stored masks only the first gets its low bit set in invoke; changed1 and
     * changed2 are passed through as stored.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * Each value is assigned as given; nothing is checked here, so a null text or callback reaches
     * showTextField unchanged.
     */
    public TextFieldUpdate(String text, g71 onValueChange, z22 modifier, String hint, String placeholder, boolean enabled,
            boolean isError, boolean readOnly, float height, boolean isMonospace, int cornerRadius, int minHeight,
            v61 onClear, boolean isInverted, k71 trailingIcon, int changed, int changed1, int changed2) {
        this.text = text;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.hint = hint;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.isError = isError;
        this.readOnly = readOnly;
        this.height = height;
        this.isMonospace = isMonospace;
        this.cornerRadius = cornerRadius;
        this.minHeight = minHeight;
        this.onClear = onClear;
        this.isInverted = isInverted;
        this.trailingIcon = trailingIcon;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    /**
     * The composer is cast to ca0 and changedArg is ignored. The stored first mask goes in its
     * place with bit 0 set, so a stored 6 becomes 7 and a stored 7 stays 7.
     */
    @Override
    public final Object invoke(Object composer, Object changedArg) {
        FieldComposablesKt.showTextField(this.text, this.onValueChange, this.modifier, this.hint, this.placeholder,
                this.enabled, this.isError, this.readOnly, this.height, this.isMonospace, this.cornerRadius,
                this.minHeight, this.onClear, this.isInverted, this.trailingIcon, (ca0) composer, this.changed | 1,
                this.changed1, this.changed2);
        return Unit.INSTANCE;
    }
}
