// Stand-in for Compose UI's CacheDrawScope (renamed): the draw-cache scope with its size and onDraw; nothing is drawn here.
package unnamed;

public abstract class ry {
    public Size g;

    /** onDrawBehind: records the draw block and gives the draw result. */
    public abstract Object a(Object block);

    /** The cache parameters' size, width and height packed as two float bit patterns. */
    public interface Size {
        long c();
    }
}
