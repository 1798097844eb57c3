// Stand-in for a Compose background-and-border modifier (renamed) under the name q44: color, border color, border width, corner radius; nothing is drawn.
package unnamed;

public final class q44 {
    private q44() {
    }

    public static z22 e(z22 modifier, long color, long borderColor, float borderWidth, float cornerRadius) {
        return modifier;
    }
}
