// Stand-in for the Kotlin runtime's float comparison helpers (Float.compare, the == of two floats) under the name the files call them by.
package unnamed;

public final class FloatCompare {
    private FloatCompare() {
    }

    public static int compare(float first, float second) {
        return Float.compare(first, second);
    }

    public static boolean equal(float first, float second) {
        return first == second;
    }
}
