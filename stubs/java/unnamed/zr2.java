// Stand-in for Compose UI's DrawTransform (renamed): scale about a pivot.
package unnamed;

public interface zr2 {
    void K(float scaleX, float scaleY, long pivot);
}
