// Stand-in for Compose UI's DrawScope (renamed): density, size, direction and draw context; nothing is drawn here.
package unnamed;

public interface ur0 {
    /** toPx of a dp value. */
    float z(float dp);

    /** size, width and height packed as two float bit patterns. */
    long c();

    co1 getLayoutDirection();

    /** center, packed like size. */
    long V();

    mk E();

    /** drawLine with defaults: no renderer draws it here. */
    static void n0(ur0 scope, long color, long start, long end, float strokeWidth, int cap, Object pathEffect, int mask) {
    }
}
