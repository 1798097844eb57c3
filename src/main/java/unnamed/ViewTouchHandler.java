/*
 * Builds a TouchBehavior for a view from layout direction, zoom limits, timing and settings, and
 * reports whether it is active.
 */
package unnamed;

import android.view.View;

public interface ViewTouchHandler {
    TouchBehavior createBehavior(View target, boolean isRTL, long startTime, float minZoom, float maxZoom, boolean hasClickListeners, TouchSettings settings, float longPressTimeoutMs);

    boolean isActive();
}
