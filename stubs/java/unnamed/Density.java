// Stand-in for Compose UI's Density helpers (Float.roundToPx's rounding up) under the name UiHelpers calls them by.
package unnamed;

public final class Density {
    private Density() {
    }

    public static int ceilToInt(float value) {
        return (int) Math.ceil(value);
    }
}
