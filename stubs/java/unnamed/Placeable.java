// Stand-in for Compose UI's Placeable: a measured child's size and the place it was given.
package unnamed;

public class Placeable {
    public int width;
    public int height;
    public int x;
    public int y;

    /** place(x, y) of the placement scope. */
    public final void place(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
