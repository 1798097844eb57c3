/*
 * Runnable posted for a TouchSlopHelper's host view: kind 0 stops the parent from intercepting
 * touches, any other kind tries to switch the gesture to forwarding.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class LongPressRunnable implements Runnable {
  public final byte kind;
  public final TouchSlopHelper target;

  public LongPressRunnable(TouchSlopHelper target, byte b) {
    kind = b;
    this.target = target;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0:
        TouchSlopHelper helper = this.target;
        ViewParent parent = helper.hostView.getParent();
        // getParent returns null when the view has no parent, and then the request is skipped.
        if (parent != null) {
          parent.requestDisallowInterceptTouchEvent(true);
        }
        return;
      default:
        // Cancel the view's own touch handling and start forwarding instead.
        TouchSlopHelper touchSlopHelper = this.target;
        touchSlopHelper.cancelPendingRunnables();
        View view = touchSlopHelper.hostView;
        // Only an enabled view that is not long-clickable hands the gesture over, and
        // startForwarding must also succeed.
        if (view.isEnabled() && !view.isLongClickable()) {
          if (touchSlopHelper.startForwarding()) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            long currentMillis = SystemClock.uptimeMillis();
            // Action 3 is ACTION_CANCEL, so the host view drops its own pressed state; the pooled
            // event is recycled before forwarding is set.
            MotionEvent inlineContentRequest = MotionEvent.obtain(currentMillis, currentMillis, 3, 0.0f, 0.0f, 0);
            view.onTouchEvent(inlineContentRequest);
            inlineContentRequest.recycle();
            touchSlopHelper.forwarding = true;
          }
        }
    }
  }
}
