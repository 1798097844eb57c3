// Stand-in for Compose UI's DrawScope: its density conversion, size (width and height float bits, width high) and drawLine.
package unnamed;

public interface DrawingScope {
    float toPx(float dp);

    long size();

    void drawLine(long color, long start, long end, float strokeWidth, int cap);

    /** drawLine with its default mask, under the name ValueMapper calls it by. */
    static void drawLine(DrawingScope scope, long color, long start, long end, float strokeWidth, int cap, Object pathEffect, int mask) {
        scope.drawLine(color, start, end, strokeWidth, cap);
    }
}
