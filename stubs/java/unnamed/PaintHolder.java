// Stand-in for Compose ui-text's per-thread Paint used to apply font variation settings (renamed).
package unnamed;

import android.graphics.Paint;

public final class PaintHolder {
    public static final ThreadLocal<Paint> threadPaint = new ThreadLocal<>();
}
