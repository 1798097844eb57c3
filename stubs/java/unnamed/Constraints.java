// Stand-in for Compose UI's Constraints (an inline class): its box, holding the packed constraints, and the helpers on packed constraints.
package unnamed;

/**
 * The stand-in packing: 16 bits each for min width, max width, min height and max height, from
 * the low bits up; a max of 0xFFFF stands for Integer.MAX_VALUE (no bound).
 */
public final class Constraints {
    public static final int INFINITY = Integer.MAX_VALUE;

    public final long packed;

    public Constraints(long packed) {
        this.packed = packed;
    }

    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return field(minWidth) | field(maxWidth) << 16 | field(minHeight) << 32 | field(maxHeight) << 48;
    }

    private static long field(int value) {
        return value == INFINITY ? 0xFFFFL : Math.min(value, 0xFFFE) & 0xFFFFL;
    }

    private static int unpack(long constraints, int shift) {
        int value = (int) (constraints >>> shift & 0xFFFFL);
        return value == 0xFFFF ? INFINITY : value;
    }

    public static int minWidth(long constraints) {
        return unpack(constraints, 0);
    }

    public static int maxWidth(long constraints) {
        return unpack(constraints, 16);
    }

    public static int maxHeight(long constraints) {
        return unpack(constraints, 48);
    }

    public static boolean hasBoundedWidth(long constraints) {
        return maxWidth(constraints) != INFINITY;
    }
}
