// Stand-in for Compose UI's PathNode.RelativeVerticalTo under its obfuscated name sg2.
package unnamed;

public final class sg2 {
    public final float dy;

    public sg2(float dy) {
        this.dy = dy;
    }
}
