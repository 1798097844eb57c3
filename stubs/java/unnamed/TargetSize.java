// Stand-in for Coil's Size: a width and height in pixels, each Integer.MAX_VALUE when undefined.
package unnamed;

public final class TargetSize {
    public final int width;
    public final int height;

    public TargetSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
