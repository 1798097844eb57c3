// Stand-in for Compose's Density (renamed); z is Dp.toPx.
package unnamed;

public interface nm0 {
    /** dp in pixels: at a density of 1 they are the same. */
    default float z(float dp) {
        return dp;
    }
}
