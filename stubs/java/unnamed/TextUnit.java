// Stand-in for Compose UI's TextUnit on packed values: the unit type in the high 32 bits (1 sp, 2 em), the float value in the low 32.
package unnamed;

public final class TextUnit {
    /** TextUnit.Unspecified: no type, NaN. */
    public static final long unspecified = 2143289344L;

    private TextUnit() {
    }

    public static boolean isSame(long first, long second) {
        return first == second;
    }
}
