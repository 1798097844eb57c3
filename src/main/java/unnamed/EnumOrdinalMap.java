/*
 * Builds at class load a fixed int table that maps indices 0 to 8 to the numbers 1 to 9, with
 * index 6 placed third, so lookups return 1, 2, 4, 5, 6, 7, 3, 8, 9 for indices 0 through 8.
 */
package unnamed;

public abstract class EnumOrdinalMap {
    public static final int[] ORDINAL_MAP;

    static {
        // Sized from the length of Errors.allocateValues(9); any slot beyond index 8 keeps the
        // default 0.
        int[] iArr = new int[Errors.allocateValues(9).length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[6] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[2] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[3] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[4] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[5] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[7] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[8] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        ORDINAL_MAP = iArr;
    }
}
