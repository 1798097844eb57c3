/*
 * Cancellation listener that branches on kind: kind 0 cancels a CancelTarget, and any other kind
 * marks the callbacks of an InputState as canceled.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelCallback implements CancellationSignal.OnCancelListener {
    public final byte kind;
    public final Object target;

    public CancelCallback(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((CancelTarget) target).cancel(null);
                return;
            default: {
                InputState state = (InputState) target;
                if (state != null) {
                    // callbacks is read again before commitState, so if applyState replaced or
                    // cleared it, the commit goes to the current value or is skipped.
                    Callbacks first = state.callbacks;
                    if (first != null) {
                        first.applyState(StatusCode.CANCELED);
                    }
                    Callbacks second = state.callbacks;
                    if (second != null) {
                        second.commitState(StatusCode.CANCELED);
                    }
                }
                return;
            }
        }
    }
}
