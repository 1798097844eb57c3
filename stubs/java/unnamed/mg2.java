// Stand-in for Compose UI's PathNode.RelativeLineTo under its obfuscated name mg2.
package unnamed;

public final class mg2 {
    public final float dx;
    public final float dy;

    public mg2(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }
}
