/*
 * Attached to a host view, this listener watches touches and hands the gesture to a popup once a
 * drag leaves the host plus the touch slop. Subclasses choose the popup through getPopup and
 * startForwarding. While forwarding, each event is copied, shifted from host to popup-content
 * coordinates and passed to the content, until it stops consuming or the gesture ends. A down
 * posts tap and long-press runnables on the host, which up, cancel or leaving the bounds remove.
 * The forwarding flag and activePointerId carry the gesture across onTouch calls and are reset on
 * detach.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class TouchSlopHelper implements View.OnTouchListener, View.OnAttachStateChangeListener {
    public final View hostView;
    public final float touchSlop;
    public final int tapTimeout;
    public final int longPressTimeout;
    /**
     * Reused by every getLocationOnScreen call while forwarding.
     */
    public final int[] locationBuffer = new int[2];

    /**
     * Both runnables are made lazily on the first down and reused; tapRunnable uses kind 0 and
     * longPressRunnable uses kind 1.
     */
    public LongPressRunnable longPressRunnable;
    public LongPressRunnable tapRunnable;
    /**
     * True while events go to the popup; reassigned at the end of each onTouch.
     */
    public boolean forwarding;
    /**
     * Pointer id from the first down, used to find the pointer on moves; set to -1 on detach.
     */
    public int activePointerId;

    public TouchSlopHelper(View host) {
        this.hostView = host;
        host.setLongClickable(true);
        host.addOnAttachStateChangeListener(this);

        ViewConfiguration config = ViewConfiguration.get(host.getContext());
        this.touchSlop = config.getScaledTouchSlop();
        this.tapTimeout = ViewConfiguration.getTapTimeout();
        // Midway between the tap and long-press timeouts: 100 ms and 500 ms give 300 ms.
        this.longPressTimeout = (ViewConfiguration.getLongPressTimeout() + this.tapTimeout) / 2;
    }

    public abstract ShowablePopup getPopup();

    public abstract boolean startForwarding();

    /**
     * Returns true here. An override returning false makes onTouch keep forwarding after the
     * content stops consuming.
     */
    public boolean dismissPopup() {
        ShowablePopup popup = getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        this.forwarding = false;
        this.activePointerId = -1;

        // Only the tap runnable is removed from the host here.
        if (this.tapRunnable != null) this.hostView.removeCallbacks(this.tapRunnable);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        boolean wasForwarding = this.forwarding;
        View host = this.hostView;
        boolean nowForwarding;

        if (wasForwarding) {
            // Currently forwarding touches to the popup.
            ShowablePopup popup = getPopup();

            boolean stillForwarding = false;
            if (popup != null && popup.isShowing()) {
                PopupContent content = popup.getContent();
                if (content != null && content.isShown()) {
                    // The host position is added and the content position subtracted to map the
                    // event. A host at (100, 200), content at (50, 300) and a touch at (10, 10)
                    // give (60, -90).
                    MotionEvent copy = MotionEvent.obtainNoHistory(event);
                    host.getLocationOnScreen(this.locationBuffer);
                    copy.offsetLocation(this.locationBuffer[0], this.locationBuffer[1]);
                    content.getLocationOnScreen(this.locationBuffer);
                    copy.offsetLocation(-this.locationBuffer[0], -this.locationBuffer[1]);
                    boolean consumed = content.onForwardedEvent(copy, this.activePointerId);
                    copy.recycle();
                    int action = event.getActionMasked();
                    // Forwarding continues only while the content consumes and the gesture has not
                    // ended with up or cancel.
                    stillForwarding = consumed
                            && action != MotionEvent.ACTION_UP
                            && action != MotionEvent.ACTION_CANCEL;
                }
            }
            if (!stillForwarding && !dismissPopup()) {
                stillForwarding = true;
            }
            nowForwarding = stillForwarding;
        } else {
            // Handle touch internally.
            boolean startForward = false;
            if (host.isEnabled()) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN: {
                        this.activePointerId = event.getPointerId(0);
                        if (this.tapRunnable == null) {
                            this.tapRunnable = new LongPressRunnable(this, (byte) 0);
                        }
                        host.postDelayed(this.tapRunnable, this.tapTimeout);
                        if (this.longPressRunnable == null) {
                            this.longPressRunnable = new LongPressRunnable(this, (byte) 1);
                        }
                        host.postDelayed(this.longPressRunnable, this.longPressTimeout);
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        // A pointer that is no longer present yields a negative index, and the
                        // move is ignored.
                        int pointerIndex = event.findPointerIndex(this.activePointerId);
                        if (pointerIndex >= 0) {
                            float x = event.getX(pointerIndex);
                            float y = event.getY(pointerIndex);
                            float slop = -this.touchSlop;
                            // Check if still within host bounds + slop
                            boolean withinBounds = x >= slop && y >= slop
                                    && x < host.getRight() - host.getLeft() + this.touchSlop
                                    && y < host.getBottom() - host.getTop() + this.touchSlop;
                            if (!withinBounds) {
                                cancelPendingRunnables();
                                // Stops ancestors from taking over the drag once it has left the
                                // host.
                                host.getParent().requestDisallowInterceptTouchEvent(true);
                                startForward = startForwarding();
                            }
                        }
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        cancelPendingRunnables();
                        break;
                    default:
                        // Ignore any other action modes.
                        break;
                }
            }

            nowForwarding = startForward;
            if (nowForwarding) {
                // Send a cancel event to the host view.
                long time = SystemClock.uptimeMillis();
                // A synthetic cancel ends the host's own handling of the gesture now that the
                // popup receives it.
                MotionEvent cancelEvent = MotionEvent.obtain(time, time, MotionEvent.ACTION_CANCEL, 0, 0, 0);
                host.onTouchEvent(cancelEvent);
                cancelEvent.recycle();
            }
        }

        this.forwarding = nowForwarding;

        // The event that ends forwarding is still reported as consumed, since wasForwarding is
        // true.
        return nowForwarding || wasForwarding;
    }

    public final void cancelPendingRunnables() {
        if (this.longPressRunnable != null) {
            this.hostView.removeCallbacks(this.longPressRunnable);
        }
        if (this.tapRunnable != null) {
            this.hostView.removeCallbacks(this.tapRunnable);
        }
    }
}
