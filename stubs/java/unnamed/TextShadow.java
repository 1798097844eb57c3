// Stand-in for Compose UI's Shadow: color, offset (x and y float bits, x high) and blur radius.
package unnamed;

public final class TextShadow {
    public final long color;
    public final long offset;
    public final float blurRadius;

    public TextShadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }
}
