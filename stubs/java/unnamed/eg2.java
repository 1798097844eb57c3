// Stand-in for Compose UI's PathNode.LineTo under its obfuscated name eg2.
package unnamed;

public final class eg2 {
    public final float x;
    public final float y;

    public eg2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
