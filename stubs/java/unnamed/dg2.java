// Stand-in for Compose UI's PathNode.RelativeHorizontalTo under its obfuscated name dg2.
package unnamed;

public final class dg2 {
    public final float dx;

    public dg2(float dx) {
        this.dx = dx;
    }
}
