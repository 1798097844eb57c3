// Stand-in for Compose UI's ConstraintsKt.offset under the name ScreenContentLambda calls it by.
package unnamed;

/**
 * The stand-in packing: 16 bits each for min width, max width, min height and max height, from the
 * low bits up; a max of 0xFFFF stands for no bound.
 */
public final class ConstraintsFactory {
    private ConstraintsFactory() {
    }

    /** The constraints made smaller by horizontal and vertical, never below 0. */
    public static long constraintsFrom(int horizontal, int vertical, long constraints) {
        return field(constraints, 0, horizontal) | field(constraints, 16, horizontal) << 16
                | field(constraints, 32, vertical) << 32 | field(constraints, 48, vertical) << 48;
    }

    private static long field(long constraints, int shift, int by) {
        int value = (int) (constraints >>> shift & 0xFFFFL);
        return value == 0xFFFF ? 0xFFFFL : Math.max(0, value - by) & 0xFFFFL;
    }
}
