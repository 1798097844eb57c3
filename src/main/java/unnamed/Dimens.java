/*
 * Shared corner-radius shapes built with ShapeDefaults.cornerRadius at fixed sizes from 4 to 48,
 * plus a zero DpValue held in dp0.
 */
package unnamed;

public abstract class Dimens {
    public static final CornerRadii dp48 = ShapeDefaults.cornerRadius(48f);
    public static final CornerRadii dp28 = ShapeDefaults.cornerRadius(28f);
    public static final CornerRadii dp32 = ShapeDefaults.cornerRadius(32f);
    public static final CornerRadii dp4 = ShapeDefaults.cornerRadius(4f);
    public static final CornerRadii dp16 = ShapeDefaults.cornerRadius(16f);
    public static final CornerRadii dp20 = ShapeDefaults.cornerRadius(20f);
    public static final CornerRadii dp12 = ShapeDefaults.cornerRadius(12f);
    public static final CornerRadii dp8 = ShapeDefaults.cornerRadius(8f);
    public static final DpValue dp0;
    /** The top inset and the height of the image ScreenContentLambda kind 6 shows. */
    public static final float topPadding = 16f;
    public static final float iconSize = 120f;

    static {
        // Builds a DpValue for each size, but only the zero value is stored, as dp0. The others
        // are not assigned to any field.
        new DpValue(48f);
        new DpValue(28f);
        new DpValue(32f);
        new DpValue(4f);
        new DpValue(16f);
        new DpValue(20f);
        new DpValue(12f);
        dp0 = new DpValue(0f);
        new DpValue(8f);
    }
}
