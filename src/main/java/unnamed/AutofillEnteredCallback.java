/*
 * A four-argument callback that reports an autofill view-entered event for one virtual child of an
 * AutofillSession. Each call builds a Rect from the four bounds and passes it, with the session's
 * controllers and childId, to the AutofillManager held in the session's manager.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillManager;

public final class AutofillEnteredCallback extends SuspendLambdaBase implements Function4Lambda {
    public final AutofillSession host;
    public final int childId;

    public AutofillEnteredCallback(AutofillSession session, int childId) {
        super(4);
        this.host = session;
        this.childId = childId;
    }

    @Override
    public final Object invoke(Object left, Object top, Object right, Object bottom) {
        // The arguments are read in left, top, right, bottom order. Each must be a Number or the
        // cast fails. Non-integer values are truncated by intValue.
        int leftValue = ((Number) left).intValue();
        int topValue = ((Number) top).intValue();
        int rightValue = ((Number) right).intValue();
        int bottomValue = ((Number) bottom).intValue();
        ((AutofillManager) this.host.manager.service)
                .notifyViewEntered(this.host.controllers, this.childId,
                        new Rect(leftValue, topValue, rightValue, bottomValue));
        return Unit.INSTANCE;
    }
}
