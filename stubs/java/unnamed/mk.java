// Stand-in for Compose UI's DrawContext (renamed): size, canvas and the transform h.
package unnamed;

public abstract class mk {
    public Object h;

    /** size, packed as two float bit patterns. */
    public abstract long A();

    public abstract Canvas s();

    /** Compose's Canvas as far as the draw code uses it. */
    public interface Canvas {
        /** save */
        void l();

        /** restore */
        void m();
    }

    /** setSize */
    public abstract void B(long size);
}
