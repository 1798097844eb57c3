// Stand-in for Compose UI's PathNode.MoveTo under its obfuscated name fg2.
package unnamed;

public final class fg2 {
    public final float x;
    public final float y;

    public fg2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
