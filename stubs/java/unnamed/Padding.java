// Stand-in for Compose foundation's PaddingKt.padding (start, top, end, bottom, default mask); nothing is laid out, so the chain is given back as it is.
package unnamed;

public final class Padding {
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return modifier;
    }

    private Padding() {
    }
}
