// Stand-in for Compose UI's RectF to Rect conversion (toComposeRect, renamed).
package unnamed;

import android.graphics.RectF;

public final class BoundsFactory {
    public static Bounds toBounds(RectF rect) {
        return new Bounds(rect.left, rect.top, rect.right, rect.bottom);
    }

    private BoundsFactory() {
    }
}
