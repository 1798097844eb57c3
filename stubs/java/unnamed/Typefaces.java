// Stand-in for Material 3's TypographyKt.fromToken(typography, token) under the name ConversationScreens calls it by.
package unnamed;

public final class Typefaces {
    private Typefaces() {
    }

    /**
     * The style of token in typography: the token number names a type-scale size in tenths of an
     * sp (220 a 22sp title, 180 an 18sp body...); mask is the caller's default-argument bits.
     */
    public static FontSpec resolveSize(int token, int mask, TextTypography typography) {
        return new FontSpec(token, TextTypography.style(token / 10.0f, FontWeightValues.normal));
    }
}
