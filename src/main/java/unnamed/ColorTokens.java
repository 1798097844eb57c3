/*
 * Exposes 47 long color constants as static final fields, filled once in the static initializer.
 * Most copy the PaletteColors entry of the same number. Several instead reuse an earlier token, so
 * those pairs always hold identical values.
 */
package unnamed;

public abstract class ColorTokens {
    public static final long color1;
    public static final long color10;
    public static final long color11;
    public static final long color12;
    public static final long color13;
    public static final long color14;
    public static final long color15;
    public static final long color16;
    public static final long color17;
    public static final long color18;
    public static final long color19;
    public static final long color2;
    public static final long color20;
    public static final long color21;
    public static final long color22;
    public static final long color23;
    public static final long color24;
    public static final long color25;
    public static final long color26;
    public static final long color27;
    public static final long color28;
    public static final long color29;
    public static final long color3;
    public static final long color30;
    public static final long color31;
    public static final long color32;
    public static final long color33;
    public static final long color34;
    public static final long color35;
    public static final long color36;
    public static final long color37;
    public static final long color38;
    public static final long color39;
    public static final long color4;
    public static final long color40;
    public static final long color41;
    public static final long color42;
    public static final long color43;
    public static final long color44;
    public static final long color45;
    public static final long color46;
    public static final long color47;
    public static final long color5;
    public static final long color6;
    public static final long color7;
    public static final long color8;
    public static final long color9;

    static {
        color1 = PaletteColors.color1;
        color2 = PaletteColors.color2;
        color3 = PaletteColors.color3;
        color4 = PaletteColors.color4;
        color5 = PaletteColors.color5;
        color6 = PaletteColors.color6;
        color7 = PaletteColors.color7;
        color8 = PaletteColors.color8;
        color9 = PaletteColors.color9;
        color10 = PaletteColors.color10;
        color11 = PaletteColors.color11;
        // color12 has no palette source of its own and always equals color11. The same holds for
        // color16 and color15, color22 and color21, color28 and color27, color33 and color32, and
        // color46 and color45.
        color12 = color11;
        color13 = PaletteColors.color13;
        color14 = PaletteColors.color14;
        color15 = PaletteColors.color15;
        color16 = color15;
        color17 = PaletteColors.color17;
        // color18 takes color7's value and color29 takes color5's, reaching back across the list
        // rather than to a neighbor.
        color18 = color7;
        color19 = PaletteColors.color19;
        color20 = PaletteColors.color20;
        color21 = PaletteColors.color21;
        color22 = color21;
        color23 = PaletteColors.color23;
        color24 = PaletteColors.color24;
        color25 = PaletteColors.color25;
        color26 = PaletteColors.color26;
        color27 = PaletteColors.color27;
        color28 = color27;
        color29 = color5;
        color30 = PaletteColors.color30;
        color31 = PaletteColors.color31;
        color32 = PaletteColors.color32;
        color33 = color32;
        color34 = PaletteColors.color34;
        // color35 and color36 both resolve to color1. Each alias must be assigned after its
        // source, because Java's definite-assignment rule rejects reading a blank static final
        // before it is set.
        color35 = color1;
        color36 = color35;
        color37 = PaletteColors.color37;
        color38 = PaletteColors.color38;
        color39 = PaletteColors.color39;
        color40 = PaletteColors.color40;
        color41 = PaletteColors.color41;
        color42 = PaletteColors.color42;
        color43 = PaletteColors.color43;
        color44 = PaletteColors.color44;
        color45 = PaletteColors.color45;
        color46 = color45;
        color47 = PaletteColors.color47;
    }
}
