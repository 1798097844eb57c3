// Stand-in for Compose UI's Color(Long) under the name UiComponents calls it by: the ARGB value in the high 32 bits.
package unnamed;

public final class ColorFactory {
    private ColorFactory() {
    }

    public static long fromArgb(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
