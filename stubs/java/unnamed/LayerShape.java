// Stand-in for Compose UI's Shape: a rectangle with rounded corners, kept as its corner radius since nothing is drawn.
package unnamed;

public final class LayerShape {
    /** In dp; 0 is a plain rectangle and infinity a circle (or pill). */
    public final float cornerRadius;

    public LayerShape(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }
}
